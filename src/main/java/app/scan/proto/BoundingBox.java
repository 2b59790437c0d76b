/*
 * Packs six integers, a boolean and an optional label into one SafeParcel object under field ids 1
 * to 8, matching constructor argument order. The integers and the boolean are written every time,
 * even when zero or false, while a null label is left out.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BoundingBox extends AbstractSafeParcelable {
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final int angle;
    public final int scale;
    public final boolean inverted;
    @Nullable
    public final String label;
    public static final Parcelable.Creator<BoundingBox> CREATOR = new ConfigCreator();

    public BoundingBox(int i, int i2, int i3, int i4, int i5, int i6, boolean z, @Nullable String str) {
        this.left = i;
        this.top = i2;
        this.width = i3;
        this.height = i4;
        this.angle = i5;
        this.scale = i6;
        this.inverted = z;
        this.label = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start offset returned here lets finishObjectHeader record the total length, which a
        // reader uses to stop at this object's end.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.left);
        SafeParcelWriter.writeInt(parcel, 2, this.top);
        SafeParcelWriter.writeInt(parcel, 3, this.width);
        SafeParcelWriter.writeInt(parcel, 4, this.height);
        SafeParcelWriter.writeInt(parcel, 5, this.angle);
        SafeParcelWriter.writeInt(parcel, 6, this.scale);
        SafeParcelWriter.writeBoolean(parcel, 7, this.inverted);
        SafeParcelWriter.writeString(parcel, 8, this.label, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
