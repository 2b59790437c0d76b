/*
 * Entry point for sending TelemetryData to a remote telemetry service through the GoogleApi
 * framework. The static API binds CLIENT_BUILDER to CLIENT_KEY, so on connection the framework
 * builds a ClientTelemetryClient. log wraps a TelemetryCallback in a TaskApiCall, and doWrite runs
 * that call against the connected client and returns its Task.
 */
package uc1.uc3.ua2.ua3.ua4.uc4.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

public final class ClientTelemetry
        extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {
    public static final int API_VERSION = 0;
    public static final Api.ClientKey<ClientTelemetryClient> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<ClientTelemetryClient, TelemetryLoggingOptions> CLIENT_BUILDER = new ClientTelemetryClientFactory();
    /**
     * API must stay below CLIENT_KEY and CLIENT_BUILDER because static fields initialize in
     * declaration order. Moved above them, it would receive nulls.
     */
    public static final Api<TelemetryLoggingOptions> API = new Api<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);

    public ClientTelemetry(Context context, TelemetryLoggingOptions options) {
        super(context, API, options, Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> log(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(new Feature[]{zaf.zaa});
        // The call does not try to resolve missing features automatically.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryCallback(telemetryData));
        return this.doWrite(builder.build());
    }
}
