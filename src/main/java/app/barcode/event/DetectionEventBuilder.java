/*
 * Mutable builder for DetectionEvent2: setters store a Long, a zzkj and three Booleans and return
 * this for chaining. build passes the builder to the DetectionEvent2 constructor, which reads
 * every field through the static getters. Fields that are never set stay null.
 */
package app.barcode.event;

import com.google.android.gms.internal.mlkit_vision_barcode.zzkj;

public final class DetectionEventBuilder {
   public Long timestamp;
   public zzkj detectionInfo;
   public Boolean realtime;
   public Boolean verified;
   public Boolean duplicate;

   public static zzkj getDetectionInfo(DetectionEventBuilder builder) {
      return builder.detectionInfo;
   }

   public static Boolean getRealtime(DetectionEventBuilder builder) {
      return builder.realtime;
   }

   public static Boolean getVerified(DetectionEventBuilder builder) {
      return builder.verified;
   }

   public static Boolean getDuplicate(DetectionEventBuilder builder) {
      return builder.duplicate;
   }

   public static Long getTimestamp(DetectionEventBuilder builder) {
      return builder.timestamp;
   }

   public final DetectionEventBuilder setDetectionInfo(zzkj detectionInfo) {
      this.detectionInfo = detectionInfo;
      return this;
   }

   public final DetectionEventBuilder setRealtime(Boolean realtime) {
      this.realtime = realtime;
      return this;
   }

   /**
    * Masks with Long.MAX_VALUE so the stored value is non-negative: -1 becomes
    * 9223372036854775807, while 1700 stays 1700. A null argument throws NullPointerException on
    * unboxing.
    */
   public final DetectionEventBuilder setTimestamp(Long timestamp) {
      // Clears the sign bit.
      this.timestamp = timestamp & 0x7fffffffffffffffL;
      return this;
   }

   /**
    * Each call creates a new event; the builder is not cleared, so it can be reused.
    */
   public final DetectionEvent2 build() {
      return new DetectionEvent2(this, null);
   }

   public final DetectionEventBuilder setVerified(Boolean verified) {
      this.verified = verified;
      return this;
   }

   public final DetectionEventBuilder setDuplicate(Boolean duplicate) {
      this.duplicate = duplicate;
      return this;
   }
}
