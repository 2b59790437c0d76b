package app.callback;

/**
 * Listener of one request: holds the request's params and is handed the plain-text body of its answer.
 */
public abstract class RequestListener<T> {

    public final RequestParams params = new RequestParams();

    public final RequestParams getParams() {
        return params;
    }

    public void onResponseBody(String body) {
    }

    public static class RequestParams {
        public RequestOptions options;

        public final RequestOptions getOptions() {
            return options;
        }

        public void prepare() {
        }

        public void finish() {
        }
    }

    /**
     * A request's cache options.
     */
    public interface RequestOptions {
        void refresh();

        void apply();

        void execute();
    }
}
