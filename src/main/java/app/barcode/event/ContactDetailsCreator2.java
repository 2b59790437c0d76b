/*
 * Rebuilds a ContactDetails from a SafeParcel-encoded Parcel. The object header gives the end
 * offset, then each field header is read in turn, and string fields 2 through 15 are collected
 * into fourteen locals that go to the ContactDetails constructor in field-id order. Unknown ids
 * are skipped, so a writer that adds extra fields can still be decoded. newArray lets the
 * Parcelable machinery allocate typed arrays.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContactDetailsCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's payload ends, and the loop
        // stops there, so data that follows this object in the parcel is never read as one of its
        // fields.
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Any field absent from the parcel stays null, and a repeated id overwrites the earlier
        // value, so the last occurrence wins.
        String f0 = null; String f1 = null; String f2 = null; String f3 = null;
        String f4 = null; String f5 = null; String f6 = null; String f7 = null;
        String f8 = null; String f9 = null; String f10 = null; String f11 = null;
        String f12 = null; String f13 = null;


        while (parcel.dataPosition() < end) {

            int fieldHeader = SafeParcelReader.readHeader(parcel);

            // Field id n lands in local f(n-2); for example, id 9 fills f7, which becomes the
            // eighth constructor argument.
            switch (SafeParcelReader.getFieldId(fieldHeader)) {

                case 2:
                    f0 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 3:
                    f1 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 4:
                    f2 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 5:
                    f3 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 6:
                    f4 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 7:
                    f5 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 8:
                    f6 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 9:
                    f7 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 10:
                    f8 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 11:
                    f9 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 12:
                    f10 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 13:
                    f11 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 14:
                    f12 = SafeParcelReader.createString(parcel, fieldHeader); break;

                case 15:
                    f13 = SafeParcelReader.createString(parcel, fieldHeader); break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader); break;
            }
        }

        // Throws if the loop did not stop exactly on the end offset, which catches a field whose
        // declared size ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new ContactDetails(
                f0, f1, f2, f3, f4, f5, f6, f7,
                f8, f9, f10, f11, f12, f13
        );
    }

    @Override
    public final Object[] newArray(int size) {
        return new ContactDetails[size];
    }
}
