package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** A scan result message; its schema is as blank as the other messages', and ScanResultMessageBuilder builds it. */
public final class ScanResultMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScanResultMessage DEFAULT_INSTANCE = new ScanResultMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ScanResultMessage.class, DEFAULT_INSTANCE);
    }

    public static ScanResultMessage getDefaultInstance() {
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
                return new ScanResultMessage();
            case 4:
                return new ScanResultMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
