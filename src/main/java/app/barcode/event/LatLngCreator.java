/*
 * Reads a GeoPoint back from a Parcel, taking the two doubles by field id and skipping every other
 * id.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import app.scan.proto.GeoPoint;

/**
 * Builds GeoPoint with latitude at id 1 and longitude at id 2.
 */
public final class LatLngCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Both coordinates default to 0.0 when their id is missing, so an empty object yields
      // GeoPoint(0.0, 0.0).
      double latitude = 0.0D;
      double longitude = 0.0D;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         // The nested checks amount to a switch on the id: 1 goes to latitude, 2 to longitude,
         // anything else is skipped by its size.
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               longitude = SafeParcelReader.readDouble(parcel, header);
            }
         } else {
            latitude = SafeParcelReader.readDouble(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new GeoPoint(latitude, longitude);
   }

   @Override
   public final Object[] newArray(int size) {
      return new GeoPoint[size];
   }
}
