/*
 * Reads a CodeMessage from a SafeParcel object, with an int under id 1 and a string under id 2.
 * Unknown ids are skipped, and the end position is checked afterwards.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IndexedLabelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String message = null;

        // If only id 2 is present, the result has code 0 and the given message. If neither id is
        // present, it has code 0 and a null message.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch(fieldId) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws unless the position sits exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CodeMessage(code, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CodeMessage[size];
    }
}
