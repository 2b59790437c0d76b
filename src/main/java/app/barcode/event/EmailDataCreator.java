/*
 * Builds a RecordInfo from SafeParcel fields: an int at id 2 and strings at ids 3, 4 and 5, passed
 * to the constructor as (int, id 3, id 4, id 5). Unknown ids are skipped.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        String f0 = null;
        String f1 = null;
        String f2 = null;

        // Stays 0 when field 2 is missing, just as absent string fields stay null.
        int mode0 = 0;


        while (parcel.dataPosition() < end) {

            int fieldHeader = SafeParcelReader.readHeader(parcel);

            int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            switch (fieldId) {

                case 3: f0 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 2:
                    mode0 = SafeParcelReader.readInt(parcel, fieldHeader); break;

                case 4:
                    f1 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 5:
                    f2 = SafeParcelReader.createString(parcel, fieldHeader); break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader); break;
            }
        }

        // Throws if reading stopped anywhere other than the end offset from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new RecordInfo(mode0, f0, f1, f2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RecordInfo[size];
    }
}
