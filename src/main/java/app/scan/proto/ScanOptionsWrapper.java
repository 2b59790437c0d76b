/*
 * Protobuf-lite message wrapping a single ScanParams. Its dynamicMethod takes an int code and
 * subtracts one before switching, so code 5 reaches case 4 and returns a new
 * ScanOptionsWrapperBuilder.
 */
package app.scan.proto;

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
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {

        switch (method - 1) {
            case 0:
                // No initialization flag is stored, so this case always answers 1.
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
        // Codes without a case, such as 2 or 7, return null.
        return null;
    }
}
