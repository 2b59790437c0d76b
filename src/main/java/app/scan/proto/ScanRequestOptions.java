/*
 * Protobuf-lite message of request options: an auto-focus flag that starts true, a list of int
 * formats, a ScanMode, two strings and a map of hints. The default instance is registered at class
 * load, and dynamicMethod answers the runtime by MethodToInvoke ordinal, building its schema from
 * a seven-entry field array.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanRequestOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScanRequestOptions DEFAULT_INSTANCE = new ScanRequestOptions();
    public int bitField0;
    public boolean autoFocus = true;
    public Internal.IntList formats = GeneratedMessageLite.emptyIntList();
    public ScanMode scanMode;
    public String profile_ = "";
    public String locale_ = "";
    public MapFieldLite hints = MapFieldLite.emptyMapField();
    /**
     * 2 means no flag has been stored; the fall-through branch of dynamicMethod writes 0 or 1.
     */
    public byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ScanRequestOptions.class, DEFAULT_INSTANCE);
    }

    public static ScanRequestOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                final Object[] fields = {"", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", fields);
            case 3:
                return new ScanRequestOptions();
            case 4:
                return new ScanRequestOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        // Ordinal 1 lands here, storing 1 for a non-null arg0 or 0 for null; any ordinal without a
        // case follows the same path.
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
    }
}
