/*
 * Describes a cache's settings (directory, size limits, namespace, threads, expiry and retries) as
 * a protobuf-lite message whose schema, instances, builders and shared default the runtime obtains
 * through dynamicMethod.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheConfig
        extends GeneratedMessageLite<CacheConfig, CacheConfigBuilder>
        implements MessageLiteOrBuilder {

    public static final CacheConfig DEFAULT_INSTANCE = new CacheConfig();
    public int bitField0;
    public String directory = "";
    public boolean writeThrough;
    public int maxBytes;
    public int maxEntries;
    public String namespace = "";
    public int threads;
    public int ttlSeconds;
    /**
     * Starts true, so the default instance and every new builder begin with readAhead on.
     */
    public boolean readAhead = true;
    public int retries;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheConfig.class, DEFAULT_INSTANCE);
    }

    public static CacheConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 returns byte 1 to report the message initialized; 2 supplies the schema, 3 a
        // new message, 4 a builder and 5 the default; any other ordinal gets null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The verifiers listed here are what the runtime checks enum numbers against;
                // ConfigPolicyVerifier is passed three times.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ConfigModeVerifier.INSTANCE, "", "", ConfigLevelVerifier.INSTANCE, "", ConfigPolicyVerifier.INSTANCE, "", ConfigPolicyVerifier.INSTANCE, "", ConfigPolicyVerifier.INSTANCE, "", ""});
            case 3:
                return new CacheConfig();
            case 4:
                return new CacheConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
