package uc1.uc3.ua2.ua3.ua4.uc4.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.availability.Feature;
import app.api.tasks.ConnectionFailedListener;
import app.api.tasks.ResultCallback;
import app.service.connection.BaseGmsClient;
import app.service.connection.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import lib.play.services.core.binder.base.FeatureHolder;

public final class ClientTelemetryClient extends BaseGmsClient {
    public final TelemetryOptions options;

    public ClientTelemetryClient(Context context, Looper looper, ClientSettings settings, TelemetryOptions options,
                          ConnectionFailedListener connectionFailedListener, ResultCallback resultCallback) {
        super(context, looper, 270, settings, connectionFailedListener, resultCallback);
        this.options = options;
    }

    @Override
    @Nullable
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null. If the binder's local interface is already a
        // ClientTelemetryProxy it is reused; otherwise a new proxy wraps the binder. The
        // descriptor must match ClientTelemetryProxy and getServiceDescriptor.
        ClientTelemetryProxy proxy;
        if (binder == null) {
            proxy = null;
        } else {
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
    public final Feature[] getFeatures() {
        return FeatureHolder.FEATURES;
    }

    @Override
    public final Bundle getExtraArgs() {
        // Throws NullPointerException if the client was built with null options.
        return this.options.toBundle();
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        // This action starts the service, and getServiceDescriptor names the interface expected
        // from its binder.
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean isTelemetryEnabled() {
        return true;
    }
}
