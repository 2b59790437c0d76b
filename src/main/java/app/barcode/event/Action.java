/*
 * Holds one zzkj value taken from an ActionBuilder when constructed; the getter returns null if
 * the builder's value was never set.
 */
package app.barcode.event;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzkj;

public final class Action {
   public final zzkj actionInfo;

   public Action(ActionBuilder builder, ActionBuilderTag tag) {
      this.actionInfo = ActionBuilder.getActionInfo(builder);
   }

   @Nullable
   @FieldNumber(
      number = 1
   )
   public final zzkj getActionInfo() {
      return this.actionInfo;
   }
}
