package app.barcode.proto;

import app.scan.proto.u124;
import app.scan.proto.u12c;
import app.scan.proto.u145;

public final class ApiConfig extends u124 implements u145 {
    public static final ApiConfig defaultInstance;
    public int flags;
    public String description_ = "";
    public u12c items_ = Æ();

    static {
        ApiConfig apiConfig = new ApiConfig();
        defaultInstance = apiConfig;
        u124.¢(ApiConfig.class, apiConfig);
    }

    public static ApiConfig getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the base message class by operation code.
    @Override
    public final Object ¢(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", Options.class};
                return u124.¢(defaultInstance, "", objArr);
            case 3:
                return new ApiConfig();
            case 4:
                return new ShapeBuilder(null);
            case 5:
                return defaultInstance;
        }
    }
}
