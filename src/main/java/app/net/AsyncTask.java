package app.net;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the callbacks that want the result of every network request.
 */
public final class AsyncTask {
    public static final List<ResultCallback> callbacks = new CopyOnWriteArrayList<>();

    public static void execute(ResultCallback callback) {
        callbacks.add(callback);
    }
}
