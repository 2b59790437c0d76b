package uc1.uc3.ua2.ua3.ua4.uc4.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import lib.play.services.core.common.api.GmsClientBase;
import app.api.tasks.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import app.service.connection.TelemetryService;
import app.common.availability.Feature;
import lib.play.services.core.binder.base.FeatureHolder;
import com.google.android.gms.tasks.Task;

public final class ClientTelemetry
        extends GmsClientBase<TelemetryOptions> implements TelemetryService {
    public static final int API_VERSION = 0;
    public static final Api.ClientKey<ClientTelemetryClient> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.ClientBuilder<ClientTelemetryClient, TelemetryOptions> CLIENT_BUILDER = new ClientTelemetryClientFactory();
    /**
     * Ties the API name, the builder that creates ClientTelemetryClient and the client key
     * together.
     */
    public static final Api<TelemetryOptions> API = new Api<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);

    public ClientTelemetry(Context context, TelemetryOptions options) {
        super(context, API, options, ConnectionOptions.DEFAULT_OPTIONS);
    }

    @Override
    public final LifecycleState<Void> sendTelemetryData(TelemetryData telemetryData) {
        // The call requires the telemetry feature and does not try to resolve it when it is
        // missing. TelemetryCallback performs the send, and doWrite runs it.
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(new Feature[]{FeatureHolder.TELEMETRY_FEATURE});
        builder.setAutoResolveMissingFeatures(false);
        builder.setRemoteCall(new TelemetryCallback(telemetryData));
        return this.doWrite(builder.build());
    }
}
