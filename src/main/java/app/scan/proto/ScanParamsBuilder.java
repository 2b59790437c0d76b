package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanParamsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ScanParamsBuilder(final ScanParamsSwitchMap defaultInstance) {
        super(ScanParams.getDefaultInstance());
    }
}
