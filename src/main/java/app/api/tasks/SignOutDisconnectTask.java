/*
 * A Runnable that disconnects the client of the listener's connection. The reason it passes is the
 * client's class name followed by a note that it was signed out.
 */
package app.api.tasks;

public final class SignOutDisconnectTask implements Runnable {
    public final SignOutListener signOutListener;

    public SignOutDisconnectTask(SignOutListener signOutListener) {
        this.signOutListener = signOutListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ClientConnection clientConnection = this.signOutListener.clientConnection;
        ClientConnection.getClient(clientConnection).disconnect(String.valueOf(ClientConnection.getClient(clientConnection).getClass().getName()).concat(" disconnecting because it was signed out."));
    }
}
