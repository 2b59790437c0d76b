/*
 * Mutable builder for Event. Setters return this for chaining, and build hands the builder to
 * Event's constructor, which reads the fields through the static getters.
 */
package app.barcode.event;

import com.google.android.gms.internal.mlkit_vision_barcode.zzjw;

public final class EventBuilder {
   public Integer code;
   public zzjw eventType;

   public static zzjw getEventType(EventBuilder thiz) {
      return thiz.eventType;
   }

   public static Integer getCode(EventBuilder thiz) {
      return thiz.code;
   }

   public final Event build() {
      return new Event(this, (EventBuilderTag)null);
   }

   public final EventBuilder setEventType(zzjw eventType) {
      this.eventType = eventType;
      return this;
   }

   public final EventBuilder setCode(Integer code) {
      // Clears the sign bit, so -1 becomes 2147483647 and 42 stays 42. A null argument throws
      // NullPointerException when it is unboxed.
      this.code = code & Integer.MAX_VALUE;
      return this;
   }
}
