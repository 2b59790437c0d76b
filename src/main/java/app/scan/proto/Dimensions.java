package app.scan.proto;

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
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {

        switch (method - 1) {
            case 0:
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
        return null;
    }
}
