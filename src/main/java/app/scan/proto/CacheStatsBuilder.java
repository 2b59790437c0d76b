/*
 * Builds CacheStats messages; each new builder starts from the shared default instance with zero
 * counts and no sample kinds.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheStatsBuilder
        extends GeneratedMessageLite.Builder<CacheStats, CacheStatsBuilder>
        implements MessageLiteOrBuilder {

    public CacheStatsBuilder(ExtensionRegistry extensionRegistry) {
        super(CacheStats.getDefaultInstance());}
}
