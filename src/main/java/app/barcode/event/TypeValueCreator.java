/*
 * Reads a LabelPair from a SafeParcel object, with strings under ids 1 and 2. Any other id is
 * skipped and the end position is checked afterwards.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TypeValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;

        // A missing id leaves its string null. A stream with only id 1 gives a LabelPair whose
        // second value is null, and a repeated id keeps its last value.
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
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws unless reading finished exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LabelPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabelPair[size];
    }
}
