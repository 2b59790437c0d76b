/*
 * Rebuilds a TextArray from a SafeParcel object by walking its fields until the end offset taken
 * from the header. Id 1 is kept as the int and id 2 as the string array, and newArray supplies
 * typed arrays for the Parcelable machinery.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These defaults apply when an id is absent: a parcel holding only id 2 yields type 0, and
        // one holding only id 1 yields a null array.
        int i = 0;
        String[] stringArr = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    stringArr = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    // Unknown ids are stepped over by their recorded size, so extra fields do not
                    // throw the loop off its position.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextArray(i, stringArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextArray[i];
    }
}
