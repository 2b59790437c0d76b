package app.scan.proto;

public final class CacheStatsBuilder
        extends GeneratedMessageBase<CacheStats, CacheStatsBuilder>
        implements MessageLiteOrBuilder {

    public CacheStatsBuilder(ExtensionRegistry extensionRegistry) {
        super(CacheStats.getDefaultInstance());}
}
