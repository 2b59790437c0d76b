/*
 * Reads a CodeHolder back from a safe parcel, taking field 1 as the code and skipping other ids,
 * so it matches CodeHolder.writeToParcel.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CodeHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 if field 1 is missing; a repeated field 1 overwrites it.
        int code = 0;

        while (parcel.dataPosition() < end) {
            int param = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(param)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, param);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, param);
            }
        }

        // Throws unless the read position is exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new CodeHolder(code);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CodeHolder[i];
    }
}
