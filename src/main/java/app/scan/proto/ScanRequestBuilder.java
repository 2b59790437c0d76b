package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ScanRequestBuilder(final ExtensionRegistry extensionRegistry) {
        super(ScanRequest.getDefaultInstance());
    }
}
