package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheSnapshotBuilder
        extends GeneratedMessageLite.Builder<CacheSnapshot, CacheSnapshotBuilder>
        implements MessageLiteOrBuilder {

    public CacheSnapshotBuilder(ExtensionRegistry extensionRegistry) {
        super(CacheSnapshot.getDefaultInstance());}
}
