/*
 * Reads a GeoPoint from a safe-parcel object: id 1 supplies the first double and id 2 the second,
 * while any other id is skipped by its size.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both values default to 0.0, so an object carrying only id 2 with 1.5 yields
        // GeoPoint(0.0, 1.5); a repeated id keeps its last value.
        double first = 0.0;
        double second = 0.0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = SafeParcelReader.readDouble(parcel, header);
            } else if (fieldId == 2) {
                second = SafeParcelReader.readDouble(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails unless the reader ended exactly at the object's end, before the point is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GeoPoint(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GeoPoint[i];
    }
}
