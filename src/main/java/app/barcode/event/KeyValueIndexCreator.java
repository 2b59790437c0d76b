/*
 * Builds a BarcodeMeta from SafeParcel data with string fields 2 and 3 and an int field 4, passed
 * to the constructor in id order as (field 2, field 3, field 4).
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class KeyValueIndexCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These are the values used when a field is missing: 0 for the int and null for the
        // strings.
        int index = 0;
        String title = null;
        String content = null;


        int fieldHeader;
        int end;

        end = SafeParcelReader.validateObjectHeader(parcel);

        while (parcel.dataPosition() < end) {
            fieldHeader = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(fieldHeader)) {

                case 3:
                    content = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 4:
                    index = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    title = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default: SafeParcelReader.skipUnknownField(parcel, fieldHeader); break;
            }

        }


        // Fails the decode if the position does not land exactly on the end offset returned by
        // validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BarcodeMeta(title, content, index);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BarcodeMeta[size];
    }
}
