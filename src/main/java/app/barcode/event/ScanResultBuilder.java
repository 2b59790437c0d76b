/*
 * Mutable builder for ScanResult2. Setters store a DetectionEvent2, a FormatInfo, two zzcc values
 * and an Event without checks and return this for chaining. build hands the builder to the
 * ScanResult2 constructor, which reads each field through the static getters, so values that were
 * never set come out as null.
 */
package app.barcode.event;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcc;

public final class ScanResultBuilder {
   public DetectionEvent2 detectionEvent;
   public FormatInfo formatInfo;
   public zzcc firstZzcc;
   public zzcc secondZzcc;
   public Event event;

   public static zzcc getFirstZzcc(ScanResultBuilder builder) {
      return builder.firstZzcc;
   }

   public static zzcc getSecondZzcc(ScanResultBuilder builder) {
      return builder.secondZzcc;
   }

   public static Event getEvent(ScanResultBuilder builder) {
      return builder.event;
   }

   public static DetectionEvent2 getDetectionEvent(ScanResultBuilder builder) {
      return builder.detectionEvent;
   }

   public static FormatInfo getFormatInfo(ScanResultBuilder builder) {
      return builder.formatInfo;
   }

   /**
    * The two zzcc slots are separate: setFirstZzcc fills the value ScanResult2 exposes through
    * getfzzcc, and setSecondZzcc fills the one behind getszzcc.
    */
   public final ScanResultBuilder setFirstZzcc(zzcc firstZzcc) {
      this.firstZzcc = firstZzcc;
      return this;
   }

   public final ScanResultBuilder setEvent(Event event) {
      this.event = event;
      return this;
   }

   public final ScanResultBuilder setDetectionEvent(DetectionEvent2 detectionEvent) {
      this.detectionEvent = detectionEvent;
      return this;
   }

   public final ScanResultBuilder setFormatInfo(FormatInfo formatInfo) {
      this.formatInfo = formatInfo;
      return this;
   }

   public final ScanResult2 build() {
      return new ScanResult2(this, null);
   }

   public final ScanResultBuilder setSecondZzcc(zzcc secondZzcc) {
      this.secondZzcc = secondZzcc;
      return this;
   }
}
