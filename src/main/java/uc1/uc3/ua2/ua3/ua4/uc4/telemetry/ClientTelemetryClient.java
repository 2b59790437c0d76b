/*
 * Connection to the remote telemetry service. The framework binds with getStartServiceAction, then
 * turns the returned binder into a ClientTelemetryProxy through createServiceInterface.
 * TelemetryCallback later fetches that proxy through getService. The options given at construction
 * are kept and turned into the extra Bundle sent with the service request.
 */
package uc1.uc3.ua2.ua3.ua4.uc4.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;

public final class ClientTelemetryClient extends GmsClient<IInterface> {
    public final TelemetryLoggingOptions options;

    public ClientTelemetryClient(Context context, Looper looper, ClientSettings settings, TelemetryLoggingOptions options,
                          ConnectionCallbacks connectionFailedListener, OnConnectionFailedListener resultCallback) {
        super(context, looper, 270, settings, connectionFailedListener, resultCallback);
        this.options = options;
    }

    @Override
    @Nullable
    public final IInterface createServiceInterface(IBinder binder) {
        ClientTelemetryProxy proxy;
        // A null binder yields a null service rather than a proxy.
        if (binder == null) {
            proxy = null;
        } else {
            // If the binder lives in this process and is already a ClientTelemetryProxy, it is
            // reused; otherwise a new proxy wraps it. The descriptor is the same string as
            // getServiceDescriptor and the one ClientTelemetryProxy passes to its base.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if ((localInterface instanceof ClientTelemetryProxy)) {
                proxy = ((ClientTelemetryProxy) localInterface);
            } else {
                proxy = new ClientTelemetryProxy(binder);
            }
        }
        return proxy;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zaf.zab;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // Derived from the stored options on each call.
        return this.options.zaa();
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
