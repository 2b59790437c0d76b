/*
 * Rebuilds a ResolveAccountRequest from a safe-parcel stream. The object header gives the end
 * position, and tagged fields are read one at a time until that position is reached. The collected
 * values then go to the constructor. Any field id that never appears keeps its default of null,
 * false or 0, and unknown ids are skipped instead of rejected.
 */
package app.service.connection;

import android.os.Parcel;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccessRequestCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute position where this object's data ends, and
        // the loop below reads fields until that position.
        int split = SafeParcelReader.validateObjectHeader(parcel);
        RootTelemetryConfiguration identity = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int[] firstValues = null;
        int intValue = 0;
        int[] secondValues = null;
        while (parcel.dataPosition() < split) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each case overwrites its local, so if the same id appears twice the later value
            // wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    identity = SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstValues = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    secondValues = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, split);
        return new ResolveAccountRequest(identity, firstFlag, secondFlag, firstValues, intValue, secondValues);
    }

    @Override
    public final Object[] newArray(int size) {
        // Used by Parcel to size typed arrays of this type.
        return new ResolveAccountRequest[size];
    }

}
