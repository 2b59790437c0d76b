/*
 * Protobuf-lite message holding a width and a height. Its default instance is registered at class
 * load, and dynamicMethod answers the runtime by MethodToInvoke ordinal.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Dimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions();
    public int width;
    public int height;

    static {
        GeneratedMessageLite.registerDefaultInstance(Dimensions.class, DEFAULT_INSTANCE);
    }

    public static Dimensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 always reports 1, because this message keeps no stored initialization
                // flag to consult.
                return (byte) 1;
            case 2:
                final Object[] fields = {"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Dimensions();
            case 4:
                return new DimensionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        // Ordinals without a case, such as 1 and 6, return null here.
        return null;
    }
}
