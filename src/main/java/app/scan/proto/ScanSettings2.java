package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzs;

public final class ScanSettings2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int flags;
    public int mode = 4369;
    public String label = "";
    public static final ScanSettings2 DEFAULT_INSTANCE = new ScanSettings2();

    public static ScanSettings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 3:
                return new ScanSettings2();
            case 4:
                return new ScanTargetBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                String concat = "".concat("");
                Object[] objArr = {concat, "", zzs.zzc(), ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, concat, objArr);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ScanSettings2.class, DEFAULT_INSTANCE);
    }
}
