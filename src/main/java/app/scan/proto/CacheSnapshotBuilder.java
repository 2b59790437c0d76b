/*
 * Builds CacheSnapshot messages, handing the shared CacheSnapshot default instance to its base
 * class.
 */
package app.scan.proto;

public final class CacheSnapshotBuilder
        extends GeneratedMessageBase<CacheSnapshot, CacheSnapshotBuilder>
        implements MessageLiteOrBuilder {

    public CacheSnapshotBuilder(ExtensionRegistry extensionRegistry) {
        super(CacheSnapshot.getDefaultInstance());}
}
