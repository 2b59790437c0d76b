/*
 * Rebuilds a PhoneInfo from a safe-parcel stream. It reads the object header to find where the
 * object ends, then loops over tagged fields, storing ids 1 to 4 into one int and three strings
 * and skipping any other id. Finally it checks that reading stopped exactly at that end.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AddressCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // type stays 0 and the strings stay null when their field is absent; if an id repeats, the
        // later value wins.
        int type = 0, end = SafeParcelReader.validateObjectHeader(parcel);
        String number = null, icc = null, formal = null;

        while (parcel.dataPosition() < end) {
            int param = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(param)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, param);
                    break;
                case 2:
                    number = SafeParcelReader.createString(parcel, param);
                    break;
                case 3:
                    icc = SafeParcelReader.createString(parcel, param);
                    break;
                case 4:
                    formal = SafeParcelReader.createString(parcel, param);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, param);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PhoneInfo(type, number, icc, formal);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PhoneInfo[i];
    }
}
