/*
 * Decodes seven optional strings, SafeParcel ids 1 to 7, into an AddressInfo by position: the
 * value under id n becomes the nth constructor argument. Any id outside 1 to 7 is skipped, and a
 * missing id leaves that argument null.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import app.scan.proto.AddressInfo;

public final class ContactDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;

        // Loops only until the position reaches the end offset taken from the header, so fields
        // that follow this object in the parcel are never consumed.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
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
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // A field whose declared size runs past the object end leaves the position beyond it, and
        // this check then throws instead of returning.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // For example, a stream carrying only ids 2 and 5 produces an AddressInfo with the second
        // and fifth arguments set and the other five null.
        return new AddressInfo(first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public final Object[] newArray(int size) {
        // Creates an empty AddressInfo array whose elements start out null.
        return new AddressInfo[size];
    }
}
