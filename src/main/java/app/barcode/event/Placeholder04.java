package app.barcode.event;

import androidx.annotation.Nullable;

/**
 * Has no fields. Its only members are the two Object overrides below.
 */
public final class Placeholder04 {
   // Both methods always throw a NullPointerException.
   @Override
   public final boolean equals(@Nullable Object other) {
      throw null;
   }

   /**
    * Putting an instance into a HashMap or HashSet calls this method and throws.
    */
   @Override
   public final int hashCode() {
      throw null;
   }
}
