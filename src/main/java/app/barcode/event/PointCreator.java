/*
 * Decodes a Coordinates value from two SafeParcel double fields, with id 2 as the first
 * constructor argument and id 3 as the second; other ids are skipped.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Both default to 0.0, so a missing field cannot be told apart from a stored 0.0.
        double latitude = 0.0;
        double longitude = 0.0;

        while (parcel.dataPosition() < end) {

            int fieldHeader = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(fieldHeader)) {

                case 3:
                    longitude = SafeParcelReader.readDouble(parcel, fieldHeader); break;

                case 2:
                    latitude = SafeParcelReader.readDouble(parcel, fieldHeader); break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader); break;
            }
        }

        // Throws unless the read position equals the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new Coordinates(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Coordinates[size];
    }
}
