package app.patch2;

/**
 * After a patch is installed, asks the app to restart once no activity is started.
 */
public class EnvironmentCheck extends Thread {

    @Override
    public void run() {
        ActivityWatcher.sendPendingBroadcast();
    }
}
