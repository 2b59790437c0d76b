/*
 * Holds two boolean switches, verbose and enabled, as a protobuf-lite message the runtime reaches
 * through dynamicMethod.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagSettings
        extends GeneratedMessageLite<FlagSettings, FlagSettingsBuilder>
        implements MessageLiteOrBuilder {

    public static final FlagSettings DEFAULT_INSTANCE = new FlagSettings();
    /**
     * Both booleans default to false, so the default instance has verbose and enabled off.
     */
    public boolean verbose;
    public boolean enabled;
    public int bitField0;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagSettings.class, DEFAULT_INSTANCE);
    }

    public static FlagSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 yields byte 1, meaning initialized; ordinal 2 the schema, 3 a new message, 4 a
        // builder, 5 the default instance; anything else null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlagSettings();
            case 4:
                return new FlagSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
