package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheBundleBuilder
        extends GeneratedMessageLite.Builder<CacheBundle, CacheBundleBuilder>
        implements MessageLiteOrBuilder {

    public CacheBundleBuilder(ExtensionRegistry extensionRegistry) {
        super(CacheBundle.getDefaultInstance());}
}
