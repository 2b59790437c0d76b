package app.api.tasks;

import app.api.GmsClientBase;

/**
 * Immutable bundle of a client error, its result code and the client it concerns.
 */
public final class PendingCallback {
    public final ClientError error;
    public final int errorCode;
    public final GmsClientBase<?> client;

    public PendingCallback(ClientError clientError, int result, GmsClientBase<?> gmsClientBase) {
        this.error = clientError;
        this.errorCode = result;
        this.client = gmsClientBase;
    }
}
