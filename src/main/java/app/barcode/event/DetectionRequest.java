package app.barcode.event;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkj;

/** One detection as the aggregated log counts it: result code, first scan, options, formats and value types. */
public final class DetectionRequest {
    public final zzkj resultCode;
    public final Boolean firstScan;
    public final FormatInfo options;
    public final zzcc formats;
    public final zzcc valueTypes;

    public DetectionRequest(RequestBuilder builder) {
        this.resultCode = builder.resultCode;
        this.firstScan = builder.firstScan;
        this.options = builder.options;
        this.formats = builder.formats;
        this.valueTypes = builder.valueTypes;
    }
}
