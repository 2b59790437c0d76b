/*
 * Protobuf-lite message with two long fields and a ScanMode, also registered as an extension of
 * ScanMode. The static block registers the default instance, then builds SCAN_EXTENSION with that
 * instance as both default value and message prototype, under field number 13258261 with message
 * wire type. dynamicMethod serves the runtime by MethodToInvoke ordinal.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.WireFormat;

public final class ScanExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScanExtension DEFAULT_INSTANCE = new ScanExtension();
    public static final GeneratedMessageLite.GeneratedExtension SCAN_EXTENSION;
    public int bitField0;
    public long timestamp;
    public long duration;
    public ScanMode scanMode;
    /**
     * 2 marks the flag as not stored; the fall-through branch of dynamicMethod replaces it with 0
     * or 1.
     */
    public byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ScanExtension.class, DEFAULT_INSTANCE);
        SCAN_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ScanMode.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 13258261, WireFormat.FieldType.MESSAGE, ScanExtension.class);
    }

    public static ScanExtension getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                final Object[] fields = {"", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", fields);
            case 3:
                return new ScanExtension();
            case 4:
                return new ScanExtensionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        // Ordinal 1, and any other ordinal without a case, stores 1 for a non-null arg0 and 0 for
        // null.
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
    }
}
