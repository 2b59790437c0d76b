/*
 * Sends two doubles through a Parcel as a SafeParcel object, latitude under id 1 and longitude
 * under id 2. Both are primitives, so both are always written, including 0.0, and
 * DoublePairCreator serves as CREATOR for reading them back.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GeoPoint extends AbstractSafeParcelable {
    public final double latitude;
    public final double longitude;
    public static final Parcelable.Creator<GeoPoint> CREATOR = new DoublePairCreator();

    public GeoPoint(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 1, this.latitude);
        SafeParcelWriter.writeDouble(parcel, 2, this.longitude);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
