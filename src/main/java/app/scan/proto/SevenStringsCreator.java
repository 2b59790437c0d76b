/*
 * Builds an AddressInfo from a safe-parcel object carrying up to seven string fields with ids 1 to
 * 7, each passed to the constructor in id order.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenStringsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new AddressInfo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every string starts null, so a field missing from the parcel is passed as null; a parcel
        // with only id 3 yields AddressInfo(null, null, third, null, null, null, null).
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order, and a repeated id overwrites the earlier value, so
            // the last one read wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    fourth = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    fifth = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    sixth = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    seventh = SafeParcelReader.createString(parcel, header);
                    break;
                // Ids outside 1 to 7 are skipped using the size in their header, leaving the loop
                // aligned on the next field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless the read position sits exactly at end, so a short or overlong object is
        // rejected before construction.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AddressInfo(first, second, third, fourth, fifth, sixth, seventh);
    }
}
