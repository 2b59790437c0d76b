/*
 * Extendable protobuf-lite message with no declared fields; ScanExtension registers an extension
 * on it. dynamicMethod answers the runtime by MethodToInvoke ordinal and passes null as the field
 * list when building its schema.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanMode extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final ScanMode DEFAULT_INSTANCE = new ScanMode();
    /**
     * Starts at 2, a value the fall-through branch never writes, so it means not stored yet.
     */
    public byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ScanMode.class, DEFAULT_INSTANCE);
    }

    public static ScanMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", null);
            case 3:
                return new ScanMode();
            case 4:
                return new ScanModeBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        // Ordinal 1 and any other uncovered ordinal set 1 when arg0 is non-null, else 0.
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
    }
}
