package app.service.connection;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.common.availability.Feature;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.SafeParcelWriter;

public final class ConnectionParamsCreator implements android.os.Parcelable.Creator {

    /**
     * Field ids written here must match the cases in createFromParcel; id 9 is skipped on both
     * sides.
     */
    public static void writeToParcel(GetServiceRequest request, Parcel parcel, int flags) {
        // The value kept here is passed back in the last call, so every field write must sit
        // between the two.
        int collectionResponse = SafeParcelWriter.¢(parcel);
        SafeParcelWriter.¢(parcel, 1, request.£);
        SafeParcelWriter.¢(parcel, 2, request.¤);
        SafeParcelWriter.¢(parcel, 3, request.¥);
        SafeParcelWriter.¢(parcel, 4, request.ª, false);
        SafeParcelWriter.¢(parcel, 5, request.µ, false);
        // Parcelable-valued fields (ids 6, 8, 10 and 11) also receive the caller's flags.
        SafeParcelWriter.¢(parcel, 6, request.º, flags, false);
        SafeParcelWriter.¢(parcel, 7, request.À, false);
        SafeParcelWriter.¢(parcel, 8, request.Á, flags, false);
        SafeParcelWriter.¢(parcel, 10, request.Â, flags, false);
        SafeParcelWriter.¢(parcel, 11, request.Ã, flags, false);
        SafeParcelWriter.¢(parcel, 12, request.Ä);
        SafeParcelWriter.¢(parcel, 13, request.Å);
        SafeParcelWriter.¢(parcel, 14, request.Æ);
        // Id 15 is taken from the method £() rather than from a field.
        SafeParcelWriter.¢(parcel, 15, request.£(), false);
        SafeParcelWriter.¢(parcel, collectionResponse);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int async = SafeParcelReader.£(parcel);
        String packageName = null;
        IBinder serviceBinder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        Feature[] features = null;
        Feature[] availableFeatures = null;
        String instanceId = null;
        int version = 0;
        int requestType = 0;
        int clientVersion = 0;
        boolean skipAuthCheck = false;
        int authApiVersion = 0;
        boolean forceAuthFlow = false;
        // Fields absent from the parcel keep the defaults above: null, 0 or false.
        while (parcel.dataPosition() < async) {
            int param = SafeParcelReader.¢(parcel);
            switch (SafeParcelReader.¢(param)) {
                case 1:
                    version = SafeParcelReader.Ã(parcel, param);
                    break;
                case 2:
                    requestType = SafeParcelReader.Ã(parcel, param);
                    break;
                case 3:
                    clientVersion = SafeParcelReader.Ã(parcel, param);
                    break;
                case 4:
                    packageName = SafeParcelReader.¥(parcel, param);
                    break;
                case 5:
                    serviceBinder = SafeParcelReader.Â(parcel, param);
                    break;
                case 6:
                    scopes = SafeParcelReader.£(parcel, param, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.¢(parcel, param);
                    break;
                case 8:
                    account = SafeParcelReader.¢(parcel, param, Account.CREATOR);
                    break;
                // Ids 10 and 11 are both Feature arrays, so confusing them passes silently.
                case 10:
                    features = SafeParcelReader.£(parcel, param, Feature.CREATOR);
                    break;
                case 11:
                    availableFeatures = SafeParcelReader.£(parcel, param, Feature.CREATOR);
                    break;
                case 12:
                    skipAuthCheck = SafeParcelReader.À(parcel, param);
                    break;
                case 13:
                    authApiVersion = SafeParcelReader.Ã(parcel, param);
                    break;
                case 14:
                    forceAuthFlow = SafeParcelReader.À(parcel, param);
                    break;
                case 15:
                    instanceId = SafeParcelReader.¥(parcel, param);
                    break;
                default:
                    SafeParcelReader.Æ(parcel, param);
                    break;
            }
        }
        SafeParcelReader.º(parcel, async);
        // Constructor arguments follow field id order, 1 through 15 without 9.
        return new GetServiceRequest(version, requestType, clientVersion,
                packageName, serviceBinder, scopes, extras,
                account, features, availableFeatures,
                skipAuthCheck, authApiVersion, forceAuthFlow, instanceId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }

}
