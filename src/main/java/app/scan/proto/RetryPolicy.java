/*
 * Sets retry attempts, the delay between them and a backoff mode as a protobuf-lite message served
 * through dynamicMethod.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RetryPolicy
        extends GeneratedMessageLite<RetryPolicy, RetryPolicyBuilder>
        implements MessageLiteOrBuilder {

    public static final RetryPolicy DEFAULT_INSTANCE = new RetryPolicy();
    public int bitField0;
    /**
     * Starts at 100, so a policy built with no delay set carries 100, while attempts starts at 0.
     */
    public int delayMillis = 100;
    public int attempts;
    public int backoffMode;

    static {
        GeneratedMessageLite.registerDefaultInstance(RetryPolicy.class, DEFAULT_INSTANCE);
    }

    public static RetryPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 returns byte 1; 2 gives the schema, which uses RetryStateVerifier (0 to 4); 3,
        // 4 and 5 give a new message, a builder and the default; others null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", RetryStateVerifier.INSTANCE, "", ""});
            case 3:
                return new RetryPolicy();
            case 4:
                return new RetryPolicyBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
