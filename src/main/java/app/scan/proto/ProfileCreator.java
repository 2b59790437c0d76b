/*
 * Rebuilds a DriverLicenseInfo from a safe parcel whose fields 1 to 14 are all strings. Each id
 * maps to one local and any other id is skipped. The fourteen values go to the constructor in
 * field-id order.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProfileCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every value starts null, so a parcel missing some ids still yields an object, with null
        // in those slots rather than an empty string.
        String firstName = null, lastName = null, middleName = null, licenseClass = null, licenseNumber = null, expirationDate = null, city = null, state = null, zipCode = null, restrictions = null, endorsements = null, height = null, weight = null, eyeColor = null;

        // Fields may come in any order; the loop reads headers until the position reaches end,
        // which validateObjectHeader computed from the object's declared size.
        while (parcel.dataPosition() < end) {
            int param = SafeParcelReader.readHeader(parcel);

            // A repeated id overwrites the earlier value, so two field 7 entries leave city
            // holding the second.
            switch (SafeParcelReader.getFieldId(param)) {
                case 1:
                    firstName = SafeParcelReader.createString(parcel, param);
                    break;
                case 2:
                    lastName = SafeParcelReader.createString(parcel, param);
                    break;
                case 3:
                    middleName = SafeParcelReader.createString(parcel, param);
                    break;
                case 4:
                    licenseClass = SafeParcelReader.createString(parcel, param);
                    break;
                case 5:
                    licenseNumber = SafeParcelReader.createString(parcel, param);
                    break;
                case 6:
                    expirationDate = SafeParcelReader.createString(parcel, param);
                    break;
                case 7:
                    city = SafeParcelReader.createString(parcel, param);
                    break;
                case 8:
                    state = SafeParcelReader.createString(parcel, param);
                    break;
                case 9:
                    zipCode = SafeParcelReader.createString(parcel, param);
                    break;
                case 10:
                    restrictions = SafeParcelReader.createString(parcel, param);
                    break;
                case 11:
                    endorsements = SafeParcelReader.createString(parcel, param);
                    break;
                case 12:
                    height = SafeParcelReader.createString(parcel, param);
                    break;
                case 13:
                    weight = SafeParcelReader.createString(parcel, param);
                    break;
                case 14:
                    eyeColor = SafeParcelReader.createString(parcel, param);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, keeping the position aligned
                    // for the next header.
                    SafeParcelReader.skipUnknownField(parcel, param);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);

        // All fourteen arguments are Strings, so the compiler cannot catch two swapped here; they
        // are listed in field-id order 1 to 14, which must match the constructor's parameter
        // order.
        return new DriverLicenseInfo(
            firstName,
            lastName,
            middleName,
            licenseClass,
            licenseNumber,
            expirationDate,
            city,
            state,
            zipCode,
            restrictions,
            endorsements,
            height,
            weight,
            eyeColor
        );
    }

    @Override
    public final Object[] newArray(int i) {
        return new DriverLicenseInfo[i];
    }
}
