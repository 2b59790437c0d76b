/*
 * Holds six ints, a boolean and a string and writes them into an Android Parcel in SafeParcel
 * form, each under its own field id, while Android uses CREATOR to read such objects back.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetectionResult extends AbstractSafeParcelable {
   public static final Parcelable.Creator<DetectionResult> CREATOR = new ScanConfigCreator();
   public int left;
   public int top;
   public int right;
   public int end;
   public int size;
   public int flags;
   public boolean enabled;
   public String label;

   public DetectionResult() {
   }

   public DetectionResult(int left, int top, int right, int end, int size, int flags, boolean enabled, String label) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.end = end;
      this.size = size;
      this.flags = flags;
      this.enabled = enabled;
      this.label = label;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header position is kept so that finishObjectHeader can go back and fill in the size of
      // everything written in between.
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      // Field ids run from 2 to 9, and the reading side must use the same ids.
      SafeParcelWriter.writeInt(parcel, 2, this.left);
      SafeParcelWriter.writeInt(parcel, 3, this.top);
      SafeParcelWriter.writeInt(parcel, 4, this.right);
      SafeParcelWriter.writeInt(parcel, 5, this.end);
      SafeParcelWriter.writeInt(parcel, 6, this.size);
      // This is the field, not the flags parameter.
      SafeParcelWriter.writeInt(parcel, 7, this.flags);
      SafeParcelWriter.writeBoolean(parcel, 8, this.enabled);
      // With false, a null label is left out of the parcel.
      SafeParcelWriter.writeString(parcel, 9, this.label, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
   }
}
