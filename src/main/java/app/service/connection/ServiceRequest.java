package app.service.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.common.availability.Feature;

/**
 * What a service answers about a connection: extras (1), the features it offers (2), a version
 * (3) and its telemetry settings (4); ServiceRequestCreator reads the same ids back.
 */
public class ServiceRequest extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();

    public final Bundle extras;
    public final Feature[] features;
    public final int version;
    @Nullable
    public final ResolveAccountRequest telemetry;

    public ServiceRequest(Bundle extras, Feature[] features, int version, @Nullable ResolveAccountRequest telemetry) {
        this.extras = extras;
        this.features = features;
        this.version = version;
        this.telemetry = telemetry;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, extras, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, features, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, version);
        SafeParcelWriter.writeParcelable(parcel, 4, telemetry, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
