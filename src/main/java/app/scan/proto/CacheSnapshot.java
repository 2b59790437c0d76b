package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheSnapshot
        extends GeneratedMessageLite<CacheSnapshot, CacheSnapshotBuilder>
        implements MessageLiteOrBuilder {

    public static final CacheSnapshot DEFAULT_INSTANCE = new CacheSnapshot();
    public Internal.ProtobufList pageIds = emptyProtobufList();
    public int flags;
    public CacheStats stats;
    public int level;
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
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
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
