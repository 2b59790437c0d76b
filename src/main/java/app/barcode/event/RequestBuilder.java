package app.barcode.event;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkj;

public final class RequestBuilder {
    public zzkj resultCode;
    public Boolean firstScan;
    public FormatInfo options;
    public zzcc formats;
    public zzcc valueTypes;

    public final RequestBuilder setResultCode(zzkj resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public final RequestBuilder setFirstScan(boolean firstScan) {
        this.firstScan = firstScan;
        return this;
    }

    public final RequestBuilder setOptions(FormatInfo options) {
        this.options = options;
        return this;
    }

    public final RequestBuilder setFormats(zzcc formats) {
        this.formats = formats;
        return this;
    }

    public final RequestBuilder setValueTypes(zzcc valueTypes) {
        this.valueTypes = valueTypes;
        return this;
    }

    public final DetectionRequest build() {
        return new DetectionRequest(this);
    }
}
