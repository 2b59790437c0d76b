/*
 * The remote step that ClientTelemetry.log hands to the framework. accept receives the connected
 * ClientTelemetryClient and the task's TaskCompletionSource, sends the stored data through the
 * client's proxy, then completes the Task with a null result.
 */
package uc1.uc3.ua2.ua3.ua4.uc4.telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryCallback implements RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryCallback(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        TelemetryData data = this.telemetryData;
        // These casts rely on the API building a ClientTelemetryClient and on
        // createServiceInterface returning a ClientTelemetryProxy.
        BaseGmsClient client = ((ClientTelemetryClient) clientObject);
        TaskCompletionSource completionSource = ((TaskCompletionSource) sourceObject);
        int apiVersion = ClientTelemetry.API_VERSION;
        ((ClientTelemetryProxy) client.getService()).sendTelemetryData(data);
        // Reached only if the send returns normally; a RemoteException skips it and propagates out
        // of accept.
        completionSource.setResult(null);
    }
}
