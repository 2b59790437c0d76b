/*
 * Immutable record of four ints and a long, serialized as SafeParcel ids 1 to 5 in that order.
 * CropRectCreator reads the same ids back into the same constructor.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CropRect extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CropRect> CREATOR = new CropRectCreator();
    public final int cropLeft;
    public final int cropTop;
    public final int cropRight;
    public final int cropBottom;
    public final long timestamp;

    /**
     * Stores the values as given, with no check on their order or sign. A left value larger than
     * the right one passes through unchanged.
     */
    public CropRect(int cropLeft, int cropTop, int cropRight, int cropBottom, long timestamp) {
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.cropLeft);
        SafeParcelWriter.writeInt(parcel, 2, this.cropTop);
        SafeParcelWriter.writeInt(parcel, 3, this.cropRight);
        SafeParcelWriter.writeInt(parcel, 4, this.cropBottom);
        // The long goes out as a 64-bit field under id 5, so the reading side must use readLong
        // for it.
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
