/*
 * Reverses PlaceResult.writeToParcel: it finds the object's end from the header, then reads tagged
 * fields in any order. Ids 1 to 6 go to plain readers and ids 7 to 15 to the matching nested
 * CREATOR, and the values are then passed to the PlaceResult constructor. Ids outside 1 to 15 are
 * skipped, so a parcel with extra fields still decodes.
 */
package app.scan.proto;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PlaceResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String title = null;
        String subtitle = null;
        byte[] data = null;
        Point[] points = null;
        PhoneInfo addressInfo = null;
        IdNamePair idName = null;
        StringPair firstPair = null;
        TextPairWithCode codePair = null;
        TextPair textPair = null;
        GeoPoint extraInfo = null;
        ContactDetails sessionInfo = null;
        BarcodeDetails listing = null;
        DriverLicenseInfo profile = null;
        // version and status default to 0 and every object to null when their field is missing,
        // the same values PlaceResult gets for a field that was never written.
        int version = 0;
        int status = 0;

        while (parcel.dataPosition() < end) {
            int param = SafeParcelReader.readHeader(parcel);

            // If an id appears twice, the later read overwrites the earlier one; for example, two
            // field 6 entries holding 1 and then 3 leave status at 3.
            switch (SafeParcelReader.getFieldId(param)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, param);
                    break;
                case 2:
                    title = SafeParcelReader.createString(parcel, param);
                    break;
                case 3:
                    subtitle = SafeParcelReader.createString(parcel, param);
                    break;
                case 4:
                    data = SafeParcelReader.createByteArray(parcel, param);
                    break;
                case 5:
                    // Point.CREATOR is the platform creator, so each element is read in Point's
                    // own parcel form.
                    points = SafeParcelReader.createTypedArray(parcel, param, Point.CREATOR);
                    break;
                case 6:
                    status = SafeParcelReader.readInt(parcel, param);
                    break;
                case 7:
                    // createParcelable moves the position to the end of this field after the
                    // nested read, so the outer loop resumes at the next field header.
                    addressInfo = SafeParcelReader.createParcelable(parcel, param, PhoneInfo.CREATOR);
                    break;
                case 8:
                    idName = SafeParcelReader.createParcelable(parcel, param, IdNamePair.CREATOR);
                    break;
                case 9:
                    firstPair = SafeParcelReader.createParcelable(parcel, param, StringPair.CREATOR);
                    break;
                case 10:
                    codePair = SafeParcelReader.createParcelable(parcel, param, TextPairWithCode.CREATOR);
                    break;
                case 11:
                    textPair = SafeParcelReader.createParcelable(parcel, param, TextPair.CREATOR);
                    break;
                case 12:
                    extraInfo = SafeParcelReader.createParcelable(parcel, param, GeoPoint.CREATOR);
                    break;
                case 13:
                    sessionInfo = SafeParcelReader.createParcelable(parcel, param, ContactDetails.CREATOR);
                    break;
                case 14:
                    listing = SafeParcelReader.createParcelable(parcel, param, BarcodeDetails.CREATOR);
                    break;
                case 15:
                    profile = SafeParcelReader.createParcelable(parcel, param, DriverLicenseInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, param);
            }
        }

        // Throws unless the position landed exactly on end, catching a header size that disagrees
        // with the fields read.
        SafeParcelReader.ensureAtEnd(parcel, end);

        // Arguments follow the constructor's order, not the field ids; addressInfo here is a
        // PhoneInfo read from field 7.
        return new PlaceResult(
            version,
            title,
            subtitle,
            data,
            points,
            status,
            addressInfo,
            idName,
            firstPair,
            codePair,
            textPair,
            extraInfo,
            sessionInfo,
            listing,
            profile
        );
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaceResult[i];
    }
}
