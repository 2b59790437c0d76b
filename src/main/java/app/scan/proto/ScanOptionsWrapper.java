package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanOptionsWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScanOptionsWrapper DEFAULT_INSTANCE = new ScanOptionsWrapper();
    public int bitField0;
    public ScanParams scanParams;

    static {
        GeneratedMessageLite.registerDefaultInstance(ScanOptionsWrapper.class, DEFAULT_INSTANCE);
    }

    public static ScanOptionsWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] fields = {"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ScanOptionsWrapper();
            case 4:
                return new ScanOptionsWrapperBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        return null;
    }
}
