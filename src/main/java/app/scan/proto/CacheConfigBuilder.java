package app.scan.proto;

public final class CacheConfigBuilder
        extends GeneratedMessageBase<CacheConfig, CacheConfigBuilder>
        implements MessageLiteOrBuilder {

    public CacheConfigBuilder(ExtensionRegistry extensionRegistry) {
        super(CacheConfig.getDefaultInstance());}
}
