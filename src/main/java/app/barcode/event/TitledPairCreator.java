/*
 * Decodes a ModelNameParcel from a SafeParcel object with two string fields, passing id 2 as the
 * first constructor argument and id 3 as the second.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TitledPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both stay null when absent, and a repeated id keeps the last value read.
        String code = null;
        String name = null;


        while (parcel.dataPosition() < end) {

            int fieldHeader = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 3:
                    name = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 2:
                    code = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }

        }

        // Throws if decoding ended before or after the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new ModelNameParcel(code, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return (new ModelNameParcel[size]);
    }
}
