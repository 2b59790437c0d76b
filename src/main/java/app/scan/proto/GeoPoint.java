package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua2;
import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua3;

public final class GeoPoint extends ua2 {
    public final double latitude;
    public final double longitude;
    public static final Parcelable.Creator<GeoPoint> CREATOR = new DoublePairCreator();

    public GeoPoint(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ua3.¢(parcel);
        ua3.¢(parcel, 1, this.latitude);
        ua3.¢(parcel, 2, this.longitude);
        ua3.¢(parcel, start);
    }
}
