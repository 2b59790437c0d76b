package app.net;

/**
 * Told of each finished network request.
 */
public interface ResultCallback {
    void onResult(RequestResult result);
}
