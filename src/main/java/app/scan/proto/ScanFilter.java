/*
 * Protobuf-lite message with a list of tags and a string label, whose default instance is
 * registered at class load. dynamicMethod answers the runtime's requests by MethodToInvoke ordinal
 * and hands out a ScanFilterBuilder when a builder is asked for.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScanFilter DEFAULT_INSTANCE = new ScanFilter();
    public int bitField0;
    public Internal.ProtobufList tags = GeneratedMessageLite.emptyProtobufList();
    public String label_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ScanFilter.class, DEFAULT_INSTANCE);
    }

    public static ScanFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

        switch (method.ordinal()) {
            case 0:
                // The message has no stored initialization flag, so ordinal 0 reports 1 every
                // time.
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
        // Ordinals with no case, for example 1 and 6, give null.
        return null;
    }
}
