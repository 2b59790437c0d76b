/*
 * Parcelable record of four int coordinates and a long timestamp, written in the safe-parcel
 * format under field ids 1 to 5 and read back by BarcodeScanOptionsCreator with the same ids.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeScanOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeScanOptions> CREATOR = new BarcodeScanOptionsCreator();
    public final int x1;
    public final int x2;
    public final int y1;
    public final int y2;
    public final long timestamp;

    /**
     * Parameters arrive in x1, y1, x2, y2, timestamp order, not declaration order: new
     * BarcodeScanOptions(10, 20, 30, 40, 5L) gives x1=10, y1=20, x2=30, y2=40.
     */
    public BarcodeScanOptions(int i, int i2, int i3, int i4, long j) {
        this.x1 = i;
        this.y1 = i2;
        this.x2 = i3;
        this.y2 = i4;
        this.timestamp = j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position lets finishObjectHeader go back and record the object's length
        // after all fields are written, which the reader needs to find the object's end.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // These ids must stay in step with the ids BarcodeScanOptionsCreator reads.
        SafeParcelWriter.writeInt(parcel, 1, this.x1);
        SafeParcelWriter.writeInt(parcel, 2, this.y1);
        SafeParcelWriter.writeInt(parcel, 3, this.x2);
        SafeParcelWriter.writeInt(parcel, 4, this.y2);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public final int getX2() {
        return this.x2;
    }

    public final int getX1() {
        return this.x1;
    }

    public final int getY2() {
        return this.y2;
    }

    public final int getY1() {
        return this.y1;
    }
}
