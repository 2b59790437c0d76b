package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Two strings at ids 2 and 3, read back by TitledPairCreator.
 */
public final class ModelNameParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ModelNameParcel> CREATOR = new TitledPairCreator();
   public String code;
   public String name;

   public ModelNameParcel(String code, String name) {
      this.code = code;
      this.name = name;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString(parcel, 2, this.code, false);
      SafeParcelWriter.writeString(parcel, 3, this.name, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
