/*
 * Reads a TextPair from a SafeParcel object, taking strings under ids 1 and 2 and skipping any
 * other id. The end position is checked before building the result.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class KeyValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;

        // Each id fills one slot. A stream holding only id 2 yields a TextPair whose first value
        // is null, and a repeated id keeps its last value.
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

        // Throws unless reading stopped exactly at the end recorded from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextPair[size];
    }
}
