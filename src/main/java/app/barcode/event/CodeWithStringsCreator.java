package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Builds a CodeWithStrings from an int code (id 2) and a string array (id 3).
 */
public final class CodeWithStringsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String[] strings = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    code = SafeParcelReader.readInt(parcel, fieldHeader); break;
                case 3:
                    strings = SafeParcelReader.createStringArray(parcel, fieldHeader); break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CodeWithStrings(code, strings);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CodeWithStrings[size];
    }
}
