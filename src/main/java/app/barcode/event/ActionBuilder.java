/*
 * setActionInfo stores the value and returns this for chaining; build passes the builder to
 * Action's constructor, which reads it through getActionInfo.
 */
package app.barcode.event;

import com.google.android.gms.internal.mlkit_vision_barcode.zzkj;

public final class ActionBuilder {
   public zzkj actionInfo;

   public static zzkj getActionInfo(ActionBuilder builder) {
      return builder.actionInfo;
   }

   public final ActionBuilder setActionInfo(zzkj actionInfo) {
      this.actionInfo = actionInfo;
      return this;
   }

   public final Action build() {
      return new Action(this, null);
   }
}
