/*
 * Read-only record of one detection: a Long timestamp, a zzkj value and three Boolean flags, all
 * taken by the constructor from a DetectionEventBuilder through its static getters. Each getter
 * returns the stored reference and is annotated with one of the field numbers 1 to 5. A getter
 * returns null for anything the builder left unset.
 */
package app.barcode.event;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzkj;

public final class DetectionEvent2 {
    public final Long timestamp;
    public final zzkj detectionInfo;
    public final Boolean duplicate;
    public final Boolean realtime;
    public final Boolean verified;

    /**
     * Fields are final and assigned once here, so later calls on the builder do not change an
     * existing event.
     */
    public DetectionEvent2(DetectionEventBuilder detectionEventBuilder, DetectionEventBuilderTag tag) {
        this.timestamp = DetectionEventBuilder.getTimestamp(detectionEventBuilder);
        this.detectionInfo = DetectionEventBuilder.getDetectionInfo(detectionEventBuilder);
        this.duplicate = DetectionEventBuilder.getDuplicate(detectionEventBuilder);
        this.realtime = DetectionEventBuilder.getRealtime(detectionEventBuilder);
        this.verified = DetectionEventBuilder.getVerified(detectionEventBuilder);
    }

    @Nullable
    @FieldNumber(number = 2)
    public final zzkj getDetectionInfo() {
        return this.detectionInfo;
    }

    @Nullable
    @FieldNumber(number = 4)
    public final Boolean getRealtime() {
        return this.realtime;
    }

    @Nullable
    @FieldNumber(number = 5)
    public final Boolean getVerified() {
        return this.verified;
    }

    @Nullable
    @FieldNumber(number = 3)
    public final Boolean getDuplicate() {
        return this.duplicate;
    }

    @Nullable
    @FieldNumber(number = 1)
    public final Long getTimestamp() {
        return this.timestamp;
    }
}
