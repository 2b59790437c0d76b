/*
 * Builds an IdNamePair from a safe-parcel object, taking an int id from field 1 and a string name
 * from field 2, in any order.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntStringCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new IdNamePair[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A missing name stays null and a missing id stays 0, so an empty object yields
        // IdNamePair(0, null).
        String name = null;
        int id = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                id = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                name = SafeParcelReader.createString(parcel, header);
            }
        }
        // Fails unless reading ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IdNamePair(id, name);
    }
}
