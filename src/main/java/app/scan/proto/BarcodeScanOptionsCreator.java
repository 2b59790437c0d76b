/*
 * Rebuilds BarcodeScanOptions from a safe-parcel object by reading tagged fields until the
 * object's end, so the order of fields in the parcel does not matter.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeScanOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new BarcodeScanOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops; the loop below runs only
        // while the read position is before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps its zero default, and a repeated id keeps the
        // last value read.
        long timestamp = 0L;
        int x1 = 0;
        int x2 = 0;
        int y2 = 0;
        int y1 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                x1 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                y1 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                x2 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                y2 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                timestamp = SafeParcelReader.readLong(parcel, header);
            }
        }
        // Fails unless reading stopped exactly at end, before any object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's x1, y1, x2, y2 order, matching ids 1, 2, 3, 4.
        return new BarcodeScanOptions(x1, y1, x2, y2, timestamp);
    }
}
