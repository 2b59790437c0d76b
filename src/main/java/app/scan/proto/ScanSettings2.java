/*
 * A u124 message whose mode starts at 4369 and whose label starts empty. Its dispatch method ¢ is
 * keyed on i - 1 in the same layout as BarcodeResult's and returns a new instance, a
 * ScanTargetBuilder, the default instance or a layout object.
 */
package app.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzs;

import app.scan.proto.u124;
import app.scan.proto.u145;

public final class ScanSettings2 extends u124 implements u145 {
    public int flags;
    public int mode = 4369;
    public String label = "";
    public static final ScanSettings2 DEFAULT_INSTANCE = new ScanSettings2();

    public static ScanSettings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object ¢(int i, Object obj, Object obj2) {
        switch (i - 1) {
            // Unlike BarcodeResult, this case always returns 1, and the default branch stores
            // nothing.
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
                return u124.¢(DEFAULT_INSTANCE, concat, objArr);
            default:
                return null;
        }
    }

    static {
        u124.¢(ScanSettings2.class, DEFAULT_INSTANCE);
    }
}
