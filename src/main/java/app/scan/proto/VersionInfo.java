/*
 * Pairs a name with a value as a protobuf-lite message, nested in CacheBundle as its version.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VersionInfo
        extends GeneratedMessageLite<VersionInfo, VersionInfoBuilder>
        implements MessageLiteOrBuilder {

    public static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    public int bitField0;
    /**
     * Both start empty, so the default instance reads as an empty name and value, not null.
     */
    public String name = "";
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 returns byte 1 to report the message initialized; 2 gives the schema, 3 a new
        // message, 4 a builder, 5 the default; others get null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new VersionInfo();
            case 4:
                return new VersionInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }

    }
}
