package app.scan.proto;

public final class VersionInfo
        extends GeneratedMessageLite<VersionInfo, VersionInfoBuilder>
        implements MessageLiteOrBuilder {

    public static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    public int bitField0;
    public String name = "";
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new VersionInfo();
            case 4:
                return new VersionInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }

    }
}
