/*
 * Reads a CodedTextPair from a SafeParcel object. Ids 1 and 2 are strings and id 3 is an int.
 * Unknown ids are skipped, so extra fields do not break decoding.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CodedValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        int code = 0;

        // Absent fields keep their defaults. For example, a stream holding only id 3 with value 7
        // gives a pair of two null strings and code 7.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch(fieldId) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if the read position does not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CodedTextPair(first, second, code);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CodedTextPair[size];
    }
}
