/*
 * Rebuilds a CropRect from the ids 1 to 5 that CropRect.writeToParcel emits. It loops over field
 * headers until the object's end and skips any id it does not know.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CropRectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int cropLeft = 0;
        int cropTop = 0;
        int cropRight = 0;
        int cropBottom = 0;
        long timestamp = 0L;

        // A missing field leaves its slot at 0. For example, a stream holding only ids 1 and 3
        // with values 10 and 50 yields CropRect(10, 0, 50, 0, 0).
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch(fieldId) {
                case 1:
                    cropLeft = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    cropTop = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    cropRight = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    cropBottom = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws when reading did not finish exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CropRect(cropLeft, cropTop, cropRight, cropBottom, timestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array creator used when a parcel holds several CropRect objects; the elements start out
        // null.
        return new CropRect[size];
    }
}
