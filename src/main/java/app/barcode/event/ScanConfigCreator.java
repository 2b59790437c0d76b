/*
 * Decodes a DetectionResult from a SafeParcel object. Ids 2 to 7 are ints passed in order as the
 * first six constructor arguments, id 8 is a boolean and id 9 is a string. Id 1 has no case, so a
 * field under it is skipped like any unknown one.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScanConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        boolean flag = false;
        String text = null;

        // Each missing id keeps its default. For example, a stream holding only id 4 with value 3
        // and id 8 with value true yields DetectionResult(0, 0, 3, 0, 0, 0, true, null).
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 2:
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    third = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    fourth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    fifth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    sixth = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if the read position differs from the end recorded by validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectionResult(first, second, third, fourth, fifth, sixth, flag, text);
    }

    @Override
    public final Object[] newArray(int size) {
        // Creates an empty DetectionResult array whose elements start out null.
        return new DetectionResult[size];
    }
}
