/*
 * A Runnable that defers stopping a connection by calling the static ClientConnection.stopClient
 * on it from whichever thread runs the task.
 */
package app.api.tasks;

public final class ClientStopTask implements Runnable {
    public final ClientConnection clientConnection;

    public ClientStopTask(ClientConnection clientConnection) {
        this.clientConnection = clientConnection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ClientConnection.stopClient(this.clientConnection);
    }
}
