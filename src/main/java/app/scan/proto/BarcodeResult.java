/*
 * Defines a u124 message with a shared default instance and a dispatch method ¢ that, keyed by i -
 * 1, returns a new instance, a new BarcodeResultBuilder, the default instance, a layout object, or
 * the memoized initialization byte. The static block registers the default instance and derives
 * descriptor from it.
 */
package app.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzhf;

import app.scan.proto.u122;
import app.scan.proto.u124;
import app.scan.proto.u12a;
import app.scan.proto.u12b;
import app.scan.proto.u145;

public final class BarcodeResult extends u124 implements u145 {
    public int flags;
    public ScanMode header;
    public String rawValue = "";
    public String text = "";
    public u12a entries = u124.Å();
    public String name = "";
    public String url = "";
    public ScanOptionsWrapper location;
    /**
     * Starts at 2; the default branch of ¢ stores 0 for a null obj and 1 otherwise.
     */
    public byte memoizedIsInitialized = 2;
    public static final u12b emptySchema = new EmptySchemaFactory();
    public static final BarcodeResult defaultInstance = new BarcodeResult();
    public static final u122 descriptor;

    public static BarcodeResult getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object ¢(int i, Object obj, Object obj2) {
        // Cases are offset by one: i = 1 reaches case 0, and i = 4 reaches case 3 and yields a
        // fresh instance.
        switch (i - 1) {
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
                return u124.¢(defaultInstance, concat, objArr);
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        // The static fields above are set in textual order before this block runs, so
        // defaultInstance is already non-null here.
        u124.¢(BarcodeResult.class, defaultInstance);
        descriptor = u124.¢(ScanMode.getDefaultInstanceForType(), defaultInstance, defaultInstance, null, 308676116, zzhf.MESSAGE, BarcodeResult.class);
    }
}
