/*
 * Carries a client's request for a service connection as a parcelable object, holding its package,
 * version, account, scopes, extras and feature lists. The full constructor fills every field and
 * uses the version number to choose how the account is obtained. The short constructor builds a
 * version 6 request with the library version code and the auth check skipped. Both writing and
 * reading are handed to ConnectionParamsCreator, which also serves as CREATOR.
 */
package app.service.connection;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.AccountAccessor;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.common.availability.ApiAvailability;
import app.common.availability.Feature;

public class GetServiceRequest
extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new ConnectionParamsCreator();
    public String packageName;
    public int clientVersion;
    public IBinder serviceBinder;
    @Nullable
    public Account account;
    public Scope[] scopes;
    public Bundle extras;
    public Feature[] features;
    public Feature[] availableFeatures;
    public boolean skipAuthCheck;
    public int authApiVersion;
    public boolean forceAuthFlow;
	@Nullable
    public String attributionTag;
    public final int version;
    public final int serviceId;

    public GetServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder serviceBinder, Scope[] scopes, Bundle extras, Account account, Feature[] features, Feature[] availableFeatures, boolean skipAuthCheck, int authApiVersion, boolean forceAuthFlow, @Nullable String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        // The stored string is equal either way; a matching name is replaced by the literal
        // constant instance, and any other name is stored as given.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Before version 2 the account is resolved through the binder instead of being passed directly
        if (version < 2) {
            // For versions below 2 the account argument is ignored and serviceBinder stays null.
            // Instead, the account is fetched by treating the binder as an account accessor, and a
            // null binder gives a null account.
            this.account = serviceBinder != null ? AccountAccessor.getAccountBinderSafe(IAccountAccessor.Stub.asInterface(serviceBinder)) : null;
        } else {
            this.serviceBinder = serviceBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.availableFeatures = availableFeatures;
        this.skipAuthCheck = skipAuthCheck;
        this.authApiVersion = authApiVersion;
        this.forceAuthFlow = forceAuthFlow;
        this.attributionTag = attributionTag;
    }

    /**
     * Fields not set here, including packageName, account, scopes, extras and both feature arrays,
     * keep their Java defaults of null, 0 or false until they are assigned through the public
     * fields.
     */
    public GetServiceRequest(int serviceId, @Nullable String attributionTag) {
        this.version = 6;
        this.clientVersion = ApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        this.serviceId = serviceId;
        this.skipAuthCheck = true;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The field layout is not written in this class, so any field added here also has to be
        // handled by ConnectionParamsCreator to survive parcelling.
        ConnectionParamsCreator.writeToParcel(this, parcel, flags);
    }

    @Nullable
    public final String getAttributionTag() {
        return this.attributionTag;
    }
}
