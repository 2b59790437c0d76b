/*
 * A protobuf-lite message with a flags int and three string fields that start empty. dynamicMethod
 * dispatches on the MethodToInvoke ordinal to create fresh instances or a ScanMetadataBuilder,
 * return DEFAULT_INSTANCE, or build message info from it. The static block registers
 * DEFAULT_INSTANCE so the runtime can find it by class.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int flags;
    public String title = "";
    public String subtitle = "";
    public String description = "";
    public static final ScanMetadata DEFAULT_INSTANCE = new ScanMetadata();

    public static ScanMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
        switch (i.ordinal()) {
            // Always reports 1 here; ordinals 1 and 6 have no case and fall to default, returning
            // null.
            case 0:
                return (byte) 1;
            case 3:
                return new ScanMetadata();
            case 4:
                return new ScanMetadataBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                String concat = "".concat("");
                Object[] objArr = {concat, "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, concat, objArr);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ScanMetadata.class, DEFAULT_INSTANCE);
    }
}
