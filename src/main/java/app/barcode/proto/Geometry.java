package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** The geometry of a Barcode; its schema is as blank as the other messages', and ResponseBuilder builds it. */
public final class Geometry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Geometry DEFAULT_INSTANCE = new Geometry();

    static {
        GeneratedMessageLite.registerDefaultInstance(Geometry.class, DEFAULT_INSTANCE);
    }

    public static Geometry getDefaultInstance() {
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
                return new Geometry();
            case 4:
                return new ResponseBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
