/*
 * Reads an IntValue from a Parcel by scanning field headers up to the object's end, keeping field
 * 1 and skipping all others.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int offset = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 when id 1 is missing; when id 1 appears more than once, the last one wins.
        int value = 0;
        while (parcel.dataPosition() < offset) {
            int pos = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(pos) != 1) {
                SafeParcelReader.skipUnknownField(parcel, pos);
            } else {
                value = SafeParcelReader.readInt(parcel, pos);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, offset);
        return new IntValue(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntValue[size];
    }
}
