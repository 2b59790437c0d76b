package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Two strings at ids 2 and 3, read back by KeyValuePairCreator.
 */
public final class DriverLicense extends AbstractSafeParcelable {
   public static final Parcelable.Creator<DriverLicense> CREATOR = new KeyValuePairCreator();
   public String first;
   public String second;

   public DriverLicense(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString(parcel, 2, this.first, false);
      SafeParcelWriter.writeString(parcel, 3, this.second, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
