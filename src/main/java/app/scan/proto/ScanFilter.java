package app.scan.proto;

public final class ScanFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScanFilter DEFAULT_INSTANCE = new ScanFilter();
    public int bitField0;
    public ProtoList tags = GeneratedMessageLite.emptyProtoList();
    public String label_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ScanFilter.class, DEFAULT_INSTANCE);
    }

    public static ScanFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {

        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] fields = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", fields);
            case 3:
                return new ScanFilter();
            case 4:
                return new ScanFilterBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        return null;
    }
}
