/*
 * Factory that the ClientTelemetry API uses to create its ClientTelemetryClient. buildClient
 * passes its arguments through in the same order.
 */
package uc1.uc3.ua2.ua3.ua4.uc4.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class ClientTelemetryClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                                        ConnectionCallbacks connectionFailedListener, OnConnectionFailedListener resultCallback) {
        // options arrives as a plain Object because the builder is a raw type. Any options type
        // other than TelemetryLoggingOptions throws ClassCastException here.
        return new ClientTelemetryClient(context, looper, settings, ((TelemetryLoggingOptions) options), connectionFailedListener, resultCallback);
    }
}
