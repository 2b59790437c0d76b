/*
 * Holds cache hit, miss and eviction counts plus a repeated list of sample kinds as a
 * protobuf-lite message answered through dynamicMethod.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheStats
        extends GeneratedMessageLite<CacheStats, CacheStatsBuilder>
        implements MessageLiteOrBuilder {

    public static final CacheStats DEFAULT_INSTANCE = new CacheStats();
    public int bitField0;
    /**
     * Starts as the library's empty list, so a default stats message has no sample kinds.
     */
    public Internal.ProtobufList sampleKinds = emptyProtobufList();
    public int hits;
    public int evictions;
    public int misses;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheStats.class, DEFAULT_INSTANCE);
    }

    public static CacheStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 returns byte 1, marking the message initialized; 2 supplies the schema with
        // StatsKindVerifier (0 to 3); 3, 4 and 5 give a new message, a builder and the default;
        // others null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StatsKindVerifier.INSTANCE, "", "", ""});
            case 3:
                return new CacheStats();
            case 4:
                return new CacheStatsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
