/*
 * Describes a cache snapshot (page ids, flags, stats, level, primary index, sequence and label) as
 * a protobuf-lite message whose schema also names PageMetadata and three enum verifiers.
 */
package app.scan.proto;

public final class CacheSnapshot
        extends GeneratedMessageLite<CacheSnapshot, CacheSnapshotBuilder>
        implements MessageLiteOrBuilder {

    public static final CacheSnapshot DEFAULT_INSTANCE = new CacheSnapshot();
    public ProtoList pageIds = emptyProtoList();
    public int flags;
    public CacheStats stats;
    public int level;
    /**
     * Starts at -1, so a default snapshot reports -1 here rather than index 0.
     */
    public int primaryIndex = -1;
    public int sequence;
    public int bitField0;
    public String label = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheSnapshot.class, DEFAULT_INSTANCE);
    }

    public static CacheSnapshot getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Switches on method minus one: 1 returns byte 1, 3 the schema, 4 a new snapshot, 5 a
        // builder and 6 the default; every other number returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", PageSourceVerifier.INSTANCE, "", PageMetadata.class, "", "", "", "", SnapshotModeVerifier.INSTANCE, "", SnapshotLevelVerifier.INSTANCE});
            case 3:
                return new CacheSnapshot();
            case 4:
                return new CacheSnapshotBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
