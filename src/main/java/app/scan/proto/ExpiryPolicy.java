/*
 * Carries a single maximum-age number as a protobuf-lite message that the runtime creates and
 * defaults through dynamicMethod.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExpiryPolicy
        extends GeneratedMessageLite<ExpiryPolicy, ExpiryPolicyBuilder>
        implements MessageLiteOrBuilder {

    public static final ExpiryPolicy DEFAULT_INSTANCE = new ExpiryPolicy();
    public int bitField0;
    /**
     * Defaults to 0 in the shared default instance and in every fresh builder.
     */
    public int maxAge;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExpiryPolicy.class, DEFAULT_INSTANCE);
    }

    public static ExpiryPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 returns byte 1 to report the message initialized; 2, 3, 4 and 5 return the
        // schema, a new instance, a builder and the default; others get null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ExpiryPolicy();
            case 4:
                return new ExpiryPolicyBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
