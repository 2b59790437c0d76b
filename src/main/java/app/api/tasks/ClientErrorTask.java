/*
 * A Runnable that holds an error code and, when run, passes it with its connection to the static
 * ClientConnection.handleError on whichever thread runs it.
 */
package app.api.tasks;

public final class ClientErrorTask implements Runnable {
    public final ClientConnection clientConnection;
    public final int errorCode;

    public ClientErrorTask(ClientConnection clientConnection, int i) {
        this.clientConnection = clientConnection;
        this.errorCode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ClientConnection.handleError(this.clientConnection, this.errorCode);
    }
}
