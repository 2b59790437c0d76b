/*
 * Read-only result holding a DetectionEvent2, a FormatInfo, two zzcc values and an Event, each
 * taken from a ScanResultBuilder's static getters when it is constructed. The getters carry field
 * numbers 1 to 5 and return the stored references, or null for parts left unset; getfzzcc returns
 * the first zzcc and getszzcc the second.
 */
package app.barcode.event;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcc;

public final class ScanResult2 {
    public final DetectionEvent2 detectionEvent;
    public final FormatInfo formatInfo;
    public final zzcc firstZzcc;
    public final zzcc secondZzcc;
    public final Event event;

    /**
     * The tag argument is never read; ScanResultBuilder.build passes null for it.
     */
    public ScanResult2(ScanResultBuilder builder, ScanResultBuilderTag tag) {
        this.detectionEvent = ScanResultBuilder.getDetectionEvent(builder);
        this.formatInfo = ScanResultBuilder.getFormatInfo(builder);
        this.firstZzcc = ScanResultBuilder.getFirstZzcc(builder);
        this.secondZzcc = ScanResultBuilder.getSecondZzcc(builder);
        this.event = ScanResultBuilder.getEvent(builder);
    }

    @Nullable
    @FieldNumber(
            number = 3
    )
    public final zzcc getfzzcc() {
        return this.firstZzcc;
    }

    @Nullable
    @FieldNumber(
            number = 4
    )
    public final zzcc getszzcc() {
        return this.secondZzcc;
    }

    @Nullable
    @FieldNumber(
            number = 5
    )
    public final Event getEvent() {
        return this.event;
    }

    @Nullable
    @FieldNumber(
            number = 1
    )
    public final DetectionEvent2 getDetectionEvent() {
        return this.detectionEvent;
    }

    @Nullable
    @FieldNumber(
            number = 2
    )
    public final FormatInfo getinformat() {
        return this.formatInfo;
    }
}
