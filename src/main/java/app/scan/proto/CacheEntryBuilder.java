/*
 * Builds CacheEntry messages; each new builder starts from the shared default instance, so version
 * begins at 1.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheEntryBuilder
        extends GeneratedMessageLite.Builder<CacheEntry, CacheEntryBuilder>
        implements MessageLiteOrBuilder {

    public CacheEntryBuilder(ExtensionRegistry extensionRegistry) {
        super(CacheEntry.getDefaultInstance());}
}
