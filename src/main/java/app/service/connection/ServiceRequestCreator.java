/*
 * Reads a ServiceRequest from a safe-parcel stream. Id 1 is a Bundle, id 2 a Feature array, id 3
 * an int, and id 4 a nested ResolveAccountRequest decoded through that class's CREATOR. Ids that
 * are absent leave null or 0 in the constructor call. Unknown ids are skipped using the size
 * stored in their header.
 */
package app.service.connection;

import android.os.Bundle;
import android.os.Parcel;

import app.common.availability.Feature;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ServiceRequestCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int async = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Feature[] features = null;
        ResolveAccountRequest resolveAccountRequest = null;
        int version = 0;
        while (parcel.dataPosition() < async) {
            int param = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(param)) {
                case 1:
                    bundle = SafeParcelReader.createBundle(parcel, param);
                    break;
                case 2:
                    features = SafeParcelReader.createTypedArray(parcel, param, Feature.CREATOR);
                    break;
                case 3:
                    version = SafeParcelReader.readInt(parcel, param);
                    break;
                case 4:
                    // The nested object carries its own header and length, so it is read
                    // completely before the loop looks at the next field.
                    resolveAccountRequest = SafeParcelReader.createParcelable(parcel, param, ResolveAccountRequest.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, param);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, async);
        return new ServiceRequest(bundle, features, version, resolveAccountRequest);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceRequest[size];
    }

}
