package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.WireFormat;

import app.scan.proto.u12b;

public final class BarcodeResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int flags;
    public ScanMode header;
    public String rawValue = "";
    public String text = "";
    public Internal.IntList entries = GeneratedMessageLite.emptyIntList();
    public String name = "";
    public String url = "";
    public ScanOptionsWrapper location;
    public byte memoizedIsInitialized = 2;
    public static final u12b emptySchema = new EmptySchemaFactory();
    public static final BarcodeResult defaultInstance = new BarcodeResult();
    public static final GeneratedMessageLite.GeneratedExtension descriptor;

    public static BarcodeResult getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
        switch (i.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 3:
                return new BarcodeResult();
            case 4:
                return new BarcodeResultBuilder(null);
            case 5:
                return defaultInstance;
            case 2:
                String concat = "".concat("");
                Object[] objArr = {concat, "", "", "", EntryTypeVerifier.INSTANCE, "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, concat, objArr);
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BarcodeResult.class, defaultInstance);
        descriptor = GeneratedMessageLite.newSingularGeneratedExtension(ScanMode.getDefaultInstance(), defaultInstance, defaultInstance, null, 308676116, WireFormat.FieldType.MESSAGE, BarcodeResult.class);
    }
}
