package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanOptionsWrapperBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ScanOptionsWrapperBuilder(final ScanOptionsWrapperSwitchMap defaultInstance) {
        super(ScanOptionsWrapper.getDefaultInstance());
    }
}
