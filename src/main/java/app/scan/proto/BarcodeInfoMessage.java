/*
 * Lite protocol message with a string message and an int status; one shared default instance is
 * created and registered at class load, then handed out by both static getters and by
 * dynamicMethod.
 */
package app.scan.proto;

public final class BarcodeInfoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BarcodeInfoMessage DEFAULT_INSTANCE;
    public int bitField0;
    public String message = "";
    public int status;

    static {
        BarcodeInfoMessage barcodeInfoMessage = new BarcodeInfoMessage();
        DEFAULT_INSTANCE = barcodeInfoMessage;
        GeneratedMessageLite.registerDefaultInstance(BarcodeInfoMessage.class, barcodeInfoMessage);
    }

    public static BarcodeInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BarcodeInfoMessage getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Passes the raw status through ModeConverter and reports 1 whenever the conversion yields 0,
     * so this getter never returns 0.
     */
    public final int getStatusValue() {
        int value = ModeConverter.toMode(this.status);
        return value == 0 ? 1 : value;
    }

    @Override
    public final Object dynamicMethod(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation == 0) {
            return (byte) 1;
        }
        if (operation == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ScanModeVerifier.INSTANCE, ""});
        } else if (operation == 3) {
            return new BarcodeInfoMessage();
        } else {
            if (operation == 4) {
                return new BarcodeInfoMessageBuilder(null);
            }
            if (operation != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
