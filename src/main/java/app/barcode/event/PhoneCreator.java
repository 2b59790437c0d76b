/*
 * Decodes a CodeParcel from a SafeParcel object with an int at field 2 and a string at field 3,
 * constructing it as (int, string); unknown ids are skipped.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Absent fields leave 0 and null, so a parcel with only field 3 gives an int of 0.
        int type = 0;
        String number = null;

        while (parcel.dataPosition() < end) {

            int fieldHeader = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(fieldHeader)) {

                case 3:
                    number = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 2:
                    type = SafeParcelReader.readInt(parcel, fieldHeader); break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader); break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);

        return new CodeParcel(type, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CodeParcel[size];
    }
}
