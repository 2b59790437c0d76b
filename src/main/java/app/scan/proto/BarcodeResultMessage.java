/*
 * Lite protocol message holding a status and a repeated item list, plus an extension set and a
 * cached initialization flag that dynamicMethod both reports and rewrites.
 */
package app.scan.proto;

import java.util.List;

public final class BarcodeResultMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BarcodeResultMessage DEFAULT_INSTANCE;
    public int bitField0;
    public int status;
    public ProtoList items = GeneratedMessageLite.emptyProtobufList();
    public ExtensionSet extensions;
    /**
     * Starts at 2, a value dynamicMethod never writes back; that method only ever stores 0 or 1
     * here.
     */
    public byte memoizedIsInitialized = 2;

    static {
        BarcodeResultMessage barcodeResultMessage = new BarcodeResultMessage();
        DEFAULT_INSTANCE = barcodeResultMessage;
        GeneratedMessageLite.registerDefaultInstance(BarcodeResultMessage.class, barcodeResultMessage);
    }

    public static BarcodeResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getItemsList() {
        return this.items;
    }

    /**
     * Same rule as the info message's status getter: a 0 from IntConverter.toStatus is reported as
     * 1.
     */
    public final int getStatus() {
        int value = IntConverter.toStatus(this.status);
        return value == 0 ? 1 : value;
    }

    @Override
    public final Object dynamicMethod(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (operation == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ScanFormatVerifier2.INSTANCE, "", ""});
        } else if (operation == 3) {
            return new BarcodeResultMessage();
        } else {
            if (operation == 4) {
                return new BarcodeResultMessageBuilder(null);
            }
            if (operation != 5) {
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
