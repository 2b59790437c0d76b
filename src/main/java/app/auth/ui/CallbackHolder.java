/*
 * Keeps one static no-argument callback shared by all callers; consume takes it and clears it
 * before running it.
 */
package app.auth.ui;

/**
 * 简单静态回调持有者
 */
public class CallbackHolder {
    public interface Callback2 {
        void invoke();
    }

    public static final CallbackHolder instance = new CallbackHolder();

    public static Callback2 callback;

    public static Callback2 getCallback() {
        return callback;
    }

    public static CallbackHolder get() {
        return instance;
    }

    // Runs the waiting callback once, after a login has succeeded.
    public void consume() {
        Callback2 waiting = callback;
        // Cleared first, so a callback that registers a new one keeps it.
        callback = null;
        if (waiting != null) {
            waiting.invoke();
        }
    }
}
