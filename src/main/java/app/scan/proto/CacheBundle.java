/*
 * Holds a bundle's timing record, list of entries and version info as a protobuf-lite message; the
 * runtime gets its schema, new instances, builders and the one shared default instance through
 * dynamicMethod.
 */
package app.scan.proto;

public final class CacheBundle
        extends GeneratedMessageLite<CacheBundle, CacheBundleBuilder>
        implements MessageLiteOrBuilder {

    public static final CacheBundle DEFAULT_INSTANCE = new CacheBundle();
    public int bitField0;
    public TimingRecord timing;
    public ProtoList entries = emptyProtoList();
    public VersionInfo version;

    static {
        // This runs after DEFAULT_INSTANCE is assigned above, so a non-null instance is
        // registered.
        GeneratedMessageLite.registerDefaultInstance(CacheBundle.class, DEFAULT_INSTANCE);
    }

    public static CacheBundle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Because the switch is on method minus one, method 1 returns byte 1, 3 the message info,
        // 4 a new bundle, 5 a builder and 6 the default; method 2 and all others return null.
        switch (method - 1) {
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
