/*
 * Reverses FlagConfig.writeToParcel: it reads int field 2 as priority and boolean field 3 as
 * enabled, then builds a FlagConfig. Other ids are skipped, so extra fields from a newer writer
 * are tolerated.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Missing fields decode as false and 0, so a parcel containing only field 3 yields
        // priority 0.
        boolean enabled = false;
        int priority = 0;

        while (parcel.dataPosition() < end) {

            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 2:
                    priority = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    enabled = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }


        SafeParcelReader.ensureAtEnd(parcel, end);

        return new FlagConfig(priority, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return (new FlagConfig[size]);
    }
}
