package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanTargetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ScanTargetBuilder(final ScanParamsBuilderSwitchMap defaultInstance) {
        super(ScanSettings2.getDefaultInstance());
    }
}
