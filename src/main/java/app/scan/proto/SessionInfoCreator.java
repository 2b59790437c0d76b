/*
 * Decodes a ContactDetails from a safe parcel. Fields 1 to 5 are strings, and fields 6 and 7 are
 * nested BoundingBox objects read through BoundingBox.CREATOR. Other ids are skipped, and the
 * result is built once the whole object is read.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String fullName = null, ssn = null, home = null, work = null, memo = null;
        // Both BoundingBox values stay null when their field is absent; they share one creator, so
        // only the id tells payment from insurance.
        BoundingBox payment = null, insurance = null;

        while (parcel.dataPosition() < end) {
            int param = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(param)) {
                case 1:
                    fullName = SafeParcelReader.createString(parcel, param);
                    break;
                case 2:
                    ssn = SafeParcelReader.createString(parcel, param);
                    break;
                case 3:
                    home = SafeParcelReader.createString(parcel, param);
                    break;
                case 4:
                    work = SafeParcelReader.createString(parcel, param);
                    break;
                case 5:
                    memo = SafeParcelReader.createString(parcel, param);
                    break;
                case 6:
                    // createParcelable jumps to this field's end after the nested read, so the
                    // loop resumes at the next header.
                    payment = SafeParcelReader.createParcelable(parcel, param, BoundingBox.CREATOR);
                    break;
                case 7:
                    insurance = SafeParcelReader.createParcelable(parcel, param, BoundingBox.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, param);
            }
        }

        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new ContactDetails(fullName, ssn, home, work, memo, payment, insurance);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ContactDetails[i];
    }
}
