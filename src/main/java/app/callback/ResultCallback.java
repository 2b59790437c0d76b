package app.callback;

/**
 * Receives the outcome of a task: its result, or an error code and message with whatever result came.
 */
public interface ResultCallback<T> {
    void onResult(T result);

    void onError(T result, int code, String msg);
}
