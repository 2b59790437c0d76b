package app.auth.ui;

/**
 * 简单静态回调持有者
 */
public class CallbackHolder {
    public interface Callback2 {
        void invoke();
    }

    /**
     * Static and shared by all callers; null until something assigns it.
     */
    public static Callback2 callback;

    public static Callback2 getCallback() {
        return callback;
    }
}
