/*
 * Builds a BarcodeDetails from a safe parcel, passing nested values to other creators. Field 1
 * goes to AddressInfo.CREATOR, and fields 4, 5 and 7 become typed arrays through the IdNamePair,
 * PhoneInfo and TextArray creators. Two strings and a string array are read directly.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ListingCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // All seven values start null and stay null when their field is absent, so BarcodeDetails
        // receives null rather than empty arrays.
        AddressInfo addressInfo = null;
        String displayValue = null;
        String rawValue = null;
        IdNamePair[] links = null;
        PhoneInfo[] phones = null;
        String[] emails = null;
        TextArray[] textMsgs = null;

        while (parcel.dataPosition() < end) {
            int param = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(param)) {
                case 1:
                    addressInfo = SafeParcelReader.createParcelable(parcel, param, AddressInfo.CREATOR);
                    break;
                case 2:
                    displayValue = SafeParcelReader.createString(parcel, param);
                    break;
                case 3:
                    rawValue = SafeParcelReader.createString(parcel, param);
                    break;
                case 4:
                    // createTypedArray reads a length, then rebuilds each element through
                    // IdNamePair.CREATOR.
                    links = SafeParcelReader.createTypedArray(parcel, param, IdNamePair.CREATOR);
                    break;
                case 5:
                    phones = SafeParcelReader.createTypedArray(parcel, param, PhoneInfo.CREATOR);
                    break;
                case 6:
                    emails = SafeParcelReader.createStringArray(parcel, param);
                    break;
                case 7:
                    textMsgs = SafeParcelReader.createTypedArray(parcel, param, TextArray.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, param);
            }
        }

        // Stops with an exception unless the loop ended exactly at end, so a nested creator that
        // read too much or too little is caught here.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new BarcodeDetails(addressInfo, displayValue, rawValue, links, phones, emails, textMsgs);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BarcodeDetails[i];
    }
}
