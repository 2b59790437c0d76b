/*
 * Decodes a TextParcel from a SafeParcel stream holding seven optional string fields with ids 2 to
 * 8, skipping unrecognised ids and checking that parsing stops exactly at the object's end.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContactInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The locals are not named in id order (id 2 goes to f3, id 4 to f5, id 6 to f0), so a new
        // field must be wired both to a case and to the matching constructor position.
        String f5 = null;
        int fieldHeader;
        int end = SafeParcelReader.validateObjectHeader(parcel);

        String f0 = null, f1 = null, f2 = null, f3 = null, f4 = null,
                f6 = null;

        while (parcel.dataPosition() < end) {

            fieldHeader = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(fieldHeader)) {

                case 6:
                    f0 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 7:
                    f4 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 3:
                    f1 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 4:
                    f5 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 5:
                    f2 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 2:
                    f3 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 8:
                    f6 = SafeParcelReader.createString(parcel, fieldHeader); break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader); break;
            }
        }

        // Rejects the parcel if the last field overshot the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);

        // Constructor arguments follow field ids 2 through 8.
        return new TextParcel(f3, f1, f5, f2, f0, f4, f6);
    }

    @Override
    public final Object[] newArray(int size) {
        return (new TextParcel[size]);
    }
}
