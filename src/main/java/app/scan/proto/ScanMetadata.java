package app.scan.proto;

import app.scan.proto.u124;
import app.scan.proto.u145;

public final class ScanMetadata extends u124 implements u145 {
    public int flags;
    public String title = "";
    public String subtitle = "";
    public String description = "";
    public static final ScanMetadata DEFAULT_INSTANCE = new ScanMetadata();

    public static ScanMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object ¢(int i, Object obj, Object obj2) {
        switch (i - 1) {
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
                return u124.¢(DEFAULT_INSTANCE, concat, objArr);
            default:
                return null;
        }
    }

    static {
        u124.¢(ScanMetadata.class, DEFAULT_INSTANCE);
    }
}
