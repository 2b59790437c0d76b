/*
 * Immutable event value built by EventBuilder. It holds an event type and a code, which its
 * getters expose under ProtoField tags 1 and 2 for encoding. Equality and hashing cover four
 * fields, and the constructor sets the two extra fields to null in every instance.
 */
package app.barcode.event;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzjw;

import com.google.android.gms.common.internal.Objects;

public final class Event {
   public final Integer code;
   public final Boolean extraBoolean;
   public final Integer extraInteger;
   public final zzjw eventType;

   public Event(EventBuilder builder, EventBuilderTag tag) {
      this.eventType = EventBuilder.getEventType(builder);
      this.code = EventBuilder.getCode(builder);
      // The extras are never filled from the builder, so every Event carries null in both.
      this.extraInteger = null;
      this.extraBoolean = null;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof Event)) {
         return false;
      } else {
         Event other = (Event)o;
         // Comparing null with the other object's extras gives the same result as comparing both
         // objects' extras, because every Event's extras are null. Two Events are therefore equal
         // when their type and code match.
         if (Objects.equal(this.eventType, other.eventType)
            && Objects.equal(this.code, other.code)
            && Objects.equal((Object)null, other.extraInteger)
            && Objects.equal((Object)null, other.extraBoolean)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(new Object[]{this.eventType, this.code, this.extraInteger, this.extraBoolean});
   }

   @ProtoField(
      tag = 1
   )
   @Nullable
   public final zzjw getEventType() {
      return this.eventType;
   }

   @ProtoField(
      tag = 2
   )
   @Nullable
   public final Integer getCode() {
      return this.code;
   }
}
