package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua2;
import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua3;

public final class BoundingBox extends ua2 {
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
        int start = ua3.¢(parcel);
        ua3.¢(parcel, 1, this.left);
        ua3.¢(parcel, 2, this.top);
        ua3.¢(parcel, 3, this.width);
        ua3.¢(parcel, 4, this.height);
        ua3.¢(parcel, 5, this.angle);
        ua3.¢(parcel, 6, this.scale);
        ua3.¢(parcel, 7, this.inverted);
        ua3.¢(parcel, 8, this.label, false);
        ua3.¢(parcel, start);
    }
}
