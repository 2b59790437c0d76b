package uc1.uc3.ua2.ua3.ua4.uc4.telemetry;

import app.api.tasks.RemoteCall;
import lib.play.services.core.common.internal.ServiceClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryCallback implements RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryCallback(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        TelemetryData data = this.telemetryData;
        ServiceClient client = ((ClientTelemetryClient) clientObject);
        TaskCompletionSource completionSource = ((TaskCompletionSource) sourceObject);
        int apiVersion = ClientTelemetry.API_VERSION;
        ((ClientTelemetryProxy) client.getService()).sendTelemetryData(data);
        // The task completes with a null result once sendTelemetryData returns.
        completionSource.setResult(null);
    }
}
