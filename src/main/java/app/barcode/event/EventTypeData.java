/*
 * Class with no fields that EncoderRegistry pairs with EventTypeEncoder.INSTANCE; it overrides
 * both equals and hashCode.
 */
package app.barcode.event;

import androidx.annotation.Nullable;

public final class EventTypeData {
   @Override
   public final boolean equals(@Nullable Object o) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
