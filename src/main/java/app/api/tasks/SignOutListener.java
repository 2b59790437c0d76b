/*
 * Answers a client disconnect callback by posting a SignOutDisconnectTask to the handler
 * ApiManager.getHandler returns for the connection's looper. The disconnect then runs on that
 * looper's thread instead of the callback's.
 */
package app.api.tasks;

import app.service.connection.ClientCallbacks;

public final class SignOutListener implements ClientCallbacks.DisconnectListener {
    public final ClientConnection clientConnection;

    public SignOutListener(ClientConnection clientConnection) {
        this.clientConnection = clientConnection;
    }

    @Override // app.service.connection.ClientCallbacks.DisconnectListener
    public final void onDisconnected() {
        ApiManager.getHandler(this.clientConnection.looper).post(new SignOutDisconnectTask(this));
    }
}
