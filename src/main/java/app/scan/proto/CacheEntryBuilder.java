package app.scan.proto;

public final class CacheEntryBuilder
        extends GeneratedMessageBase<CacheEntry, CacheEntryBuilder>
        implements MessageLiteOrBuilder {

    public CacheEntryBuilder(ExtensionRegistry extensionRegistry) {
        super(CacheEntry.getDefaultInstance());}
}
