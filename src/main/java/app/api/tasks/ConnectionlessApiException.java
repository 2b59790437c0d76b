package app.api.tasks;

import android.content.Context;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import app.api.Api;
import app.api.GmsClientBase;

/**
 * Used where a method is not supported by a connectionless client; the context comes from the wrapped client.
 */
public final class ConnectionlessApiException<O extends Api.ApiOptions> extends ApiException2 {
    @NotOnlyInitialized
    public final GmsClientBase<O> client;


    /**
     * Keeps the wrapped client so the context can come from it; every instance carries the same
     * fixed message.
     */
    public ConnectionlessApiException(GmsClientBase<O> client) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.client = client;
    }

    /**
     * Delegates to the wrapped client, so the context is whatever that client reports.
     */
    @Override
    public final Context getContext() {
        return client.getContext();
    }
}
