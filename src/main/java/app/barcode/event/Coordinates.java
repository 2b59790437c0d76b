/*
 * Holds a latitude and longitude as mutable doubles and writes them to an Android Parcel in
 * SafeParcelable form, with CREATOR as its Parcelable.Creator. writeToParcel opens an object
 * header, writes latitude under field id 2 and longitude under id 3, then closes the header.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Coordinates extends AbstractSafeParcelable {
   public static final Parcelable.Creator<Coordinates> CREATOR = new PointCreator();
   public double latitude;
   public double longitude;
   public Coordinates() { }
   public Coordinates(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }
   @Override
   public final void writeToParcel(Parcel parcel, int n) {
      // beginObjectHeader returns the header position, and finishObjectHeader uses it to fill in
      // the length written, so the field writes must sit between the two calls.
      int safeParcelableHeader = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeDouble(parcel, 2, this.latitude);
      SafeParcelWriter.writeDouble(parcel, 3, this.longitude);
      SafeParcelWriter.finishObjectHeader(parcel, safeParcelableHeader);
   }
}
