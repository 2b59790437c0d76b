package app.api.tasks;

import com.google.android.gms.common.api.Api;

/**
 * One API's connection: the client that its calls run on.
 */
public final class ClientConnection<O extends Api.ApiOptions> {
    private final Api.Client client;

    public ClientConnection(Api.Client client) {
        this.client = client;
    }

    public final Api.Client getClient() {
        return this.client;
    }
}
