/*
 * Decodes a BoundingBox from a safe parcel: six ints in fields 1 to 6, a boolean in field 7 and a
 * string in field 8. They are read in whatever order they arrive and passed to the constructor in
 * field-id order.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every int starts at 0, isPrimary at false and content at null, so an absent field
        // reaches BoundingBox with that default rather than failing.
        int top = 0, left = 0, right = 0, bottom = 0, rotation = 0, scale = 0;
        boolean isPrimary = false;
        String content = null;

        while (parcel.dataPosition() < end) {
            int param = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(param)) {
                case 1:
                    top = SafeParcelReader.readInt(parcel, param);
                    break;
                case 2:
                    left = SafeParcelReader.readInt(parcel, param);
                    break;
                case 3:
                    right = SafeParcelReader.readInt(parcel, param);
                    break;
                case 4:
                    bottom = SafeParcelReader.readInt(parcel, param);
                    break;
                case 5:
                    rotation = SafeParcelReader.readInt(parcel, param);
                    break;
                case 6:
                    scale = SafeParcelReader.readInt(parcel, param);
                    break;
                case 7:
                    isPrimary = SafeParcelReader.readBoolean(parcel, param);
                    break;
                case 8:
                    content = SafeParcelReader.createString(parcel, param);
                    break;
                // Skipping unknown ids by their encoded size lets a writer add fields without
                // breaking this reader.
                default:
                    SafeParcelReader.skipUnknownField(parcel, param);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);

        // The six ints share one type, so swapping two here would still compile but move a value
        // into the wrong slot.
        return new BoundingBox(top, left, right, bottom, rotation, scale, isPrimary, content);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BoundingBox[i];
    }
}
