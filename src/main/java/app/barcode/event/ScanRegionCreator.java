/*
 * Decodes an ImageRequestParcelable. Ids 2 to 6 are strings, and ids 7 and 8 each hold a nested
 * DetectionResult read with that type's CREATOR. Ids outside 2 to 8 are skipped, and missing ones
 * leave null.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScanRegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        DetectionResult start = null;
        DetectionResult finish = null;

        // For example, a stream holding only id 7 gives five null strings, a decoded start and a
        // null finish.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 2:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    third = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    fourth = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    fifth = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    // The nested read consumes the whole child object, header included, so the
                    // loop resumes at the next field of this object.
                    start = SafeParcelReader.createParcelable(parcel, header, DetectionResult.CREATOR);
                    break;
                case 8:
                    finish = SafeParcelReader.createParcelable(parcel, header, DetectionResult.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws unless the position lands exactly on this object's end, which also catches a
        // nested object that overran it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ImageRequestParcelable(first, second, third, fourth, fifth, start, finish);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageRequestParcelable[size];
    }
}
