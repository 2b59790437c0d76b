package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheBundle
        extends GeneratedMessageLite<CacheBundle, CacheBundleBuilder>
        implements MessageLiteOrBuilder {

    public static final CacheBundle DEFAULT_INSTANCE = new CacheBundle();
    public int bitField0;
    public TimingRecord timing;
    public Internal.ProtobufList entries = emptyProtobufList();
    public VersionInfo version;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheBundle.class, DEFAULT_INSTANCE);
    }

    public static CacheBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ScanRequest.class, "", ""});
            case 3:
                return new CacheBundle();
            case 4:
                return new CacheBundleBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
