/*
 * Immutable holder pairing a client error with an integer code and the API client it belongs to,
 * all set once in the constructor.
 */
package app.api.tasks;

import com.google.android.gms.common.api.GoogleApi;

public final class PendingCallback {
    public final ClientError error;
    public final int errorCode;
    public final GoogleApi<?> client;

    public PendingCallback(ClientError clientError, int result, GoogleApi<?> gmsClientBase) {
        this.error = clientError;
        this.errorCode = result;
        this.client = gmsClientBase;
    }
}
