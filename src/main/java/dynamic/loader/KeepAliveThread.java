package dynamic.loader;

import android.os.Process;

/** Thread that waits at the lowest priority until it is interrupted. */
public final class KeepAliveThread extends Thread {
    /** Links the thread to a {@link ThreadGroup}; the given name is ignored in favour of a fixed one. */
    public KeepAliveThread(final ThreadGroup grp, final String name) {
        super(grp, "GmsDynamite");
    }

    /** Waits on this thread's monitor; returns once the thread is interrupted. */
    @Override
    public final void run() {
        // 19 is the lowest thread priority, so this thread never competes for CPU.
        Process.setThreadPriority(19);
        synchronized (this) {
            try {
                // Wakeups from notify or spurious returns wait again; only an interrupt ends the
                // loop.
                while(true) {
                    this.wait();
                }
            } catch (InterruptedException ignored) { }
        }
    }
}
