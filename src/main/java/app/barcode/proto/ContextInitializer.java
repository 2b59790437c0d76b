package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** The start and end of an Endpoint; its schema is as blank as the other messages', and PermissionStatus builds it. */
public final class ContextInitializer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContextInitializer DEFAULT_INSTANCE = new ContextInitializer();

    static {
        GeneratedMessageLite.registerDefaultInstance(ContextInitializer.class, DEFAULT_INSTANCE);
    }

    public static ContextInitializer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ContextInitializer();
            case 4:
                return new PermissionStatus(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
