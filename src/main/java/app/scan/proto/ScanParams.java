/*
 * Protobuf-lite message pairing a ScanSettings2 target with an enabled flag. dynamicMethod
 * switches on the int code minus one, so code 3 builds the schema from the three-entry field array
 * and code 6 returns the default instance.
 */
package app.scan.proto;

public final class ScanParams extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ScanParams DEFAULT_INSTANCE = new ScanParams();
    public int bitField0;
    public ScanSettings2 target;
    public boolean enabled;

    static {
        GeneratedMessageLite.registerDefaultInstance(ScanParams.class, DEFAULT_INSTANCE);
    }

    public static ScanParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {

        switch (method - 1) {
            case 0:
                // Always 1, because no initialization flag is stored for this message.
                return (byte) 1;
            case 2:
                final Object[] fields = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ScanParams();
            case 4:
                return new ScanParamsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        return null;
    }
}
