package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VersionInfoBuilder extends GeneratedMessageLite.Builder<VersionInfo, VersionInfoBuilder> implements MessageLiteOrBuilder {
    public VersionInfoBuilder(ExtensionRegistry extensionRegistry) {
        super(VersionInfo.getDefaultInstance());
    }
}
