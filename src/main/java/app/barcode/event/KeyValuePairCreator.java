/*
 * Decodes a DriverLicense from a SafeParcel object holding two string fields, with id 2 as the
 * first constructor argument and id 3 as the second; any other id is skipped.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class KeyValuePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Either string stays null if its field is absent, and a repeated id keeps the last value
        // read.
        String f0 = null;
        String f1 = null;

        while (parcel.dataPosition() < end) {

            int fieldHeader = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(fieldHeader)) {

                case 3:
                    f1 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 2:
                    f0 = SafeParcelReader.createString(parcel, fieldHeader); break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader); break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);

        return new DriverLicense(f0, f1);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DriverLicense[size];
    }
}
