/*
 * Writes and reads GetServiceRequest in safe-parcel format, where each field carries a numeric id.
 * writeToParcel emits ids 1 to 8 and 10 to 15. createFromParcel accepts those same ids in any
 * order and skips others. The reader passes its values to the constructor positionally, so
 * changing an id or argument order on one side must be matched on the other.
 */
package app.service.connection;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.common.availability.Feature;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectionParamsCreator implements android.os.Parcelable.Creator {

    public static void writeToParcel(GetServiceRequest request, Parcel parcel, int flags) {
        // beginObjectHeader reserves a header and returns its position. finishObjectHeader then
        // patches in the total length, so every field write must sit between these two calls.
        int collectionResponse = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeInt(parcel, 2, request.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, request.clientVersion);
        // With false as the last argument, a null value produces no field at all, and the reader
        // then keeps its null default.
        SafeParcelWriter.writeString(parcel, 4, request.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 5, request.serviceBinder, false);
        // Typed arrays write each element through its own writeToParcel using the given flags.
        SafeParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.account, flags, false);
        // Id 9 is neither written nor read here. A parcel that carried it would fall to the
        // reader's default branch and be skipped.
        SafeParcelWriter.writeTypedArray(parcel, 10, request.features, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.availableFeatures, flags, false);
        // Booleans and ints are always written, even when false or zero.
        SafeParcelWriter.writeBoolean(parcel, 12, request.skipAuthCheck);
        SafeParcelWriter.writeInt(parcel, 13, request.authApiVersion);
        SafeParcelWriter.writeBoolean(parcel, 14, request.forceAuthFlow);
        // Id 15 is taken from the method getAttributionTag() rather than from a field.
        SafeParcelWriter.writeString(parcel, 15, request.getAttributionTag(), false);
        SafeParcelWriter.finishObjectHeader(parcel, collectionResponse);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object. Fields are read until the parcel reaches it.
        int async = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        IBinder serviceBinder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        Feature[] features = null;
        Feature[] availableFeatures = null;
        String instanceId = null;
        // Defaults used when an id is absent. For example, a parcel with only ids 1 and 4 yields
        // zeros, false and nulls for everything else.
        int version = 0;
        int requestType = 0;
        int clientVersion = 0;
        boolean skipAuthCheck = false;
        int authApiVersion = 0;
        boolean forceAuthFlow = false;
        while (parcel.dataPosition() < async) {
            int param = SafeParcelReader.readHeader(parcel);
            // Each field header carries its id and size, which is how skipUnknownField can step
            // over ids this reader does not know.
            switch (SafeParcelReader.getFieldId(param)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, param);
                    break;
                case 2:
                    requestType = SafeParcelReader.readInt(parcel, param);
                    break;
                case 3:
                    clientVersion = SafeParcelReader.readInt(parcel, param);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, param);
                    break;
                case 5:
                    serviceBinder = SafeParcelReader.readIBinder(parcel, param);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, param, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, param);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, param, Account.CREATOR);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, param, Feature.CREATOR);
                    break;
                case 11:
                    availableFeatures = SafeParcelReader.createTypedArray(parcel, param, Feature.CREATOR);
                    break;
                case 12:
                    skipAuthCheck = SafeParcelReader.readBoolean(parcel, param);
                    break;
                case 13:
                    authApiVersion = SafeParcelReader.readInt(parcel, param);
                    break;
                case 14:
                    forceAuthFlow = SafeParcelReader.readBoolean(parcel, param);
                    break;
                case 15:
                    // Id 15 is the value the writer takes from getAttributionTag(), and it is
                    // passed as the last constructor argument.
                    instanceId = SafeParcelReader.createString(parcel, param);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, param);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, async);
        // Argument order follows the field ids, with the value of id 2 passed second and the value
        // of id 15 passed last.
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
