package app.request;

/** A request's outcome: code 0 with the parser's value, or the HTTP status that stopped it. */
public final class CheckResult2<T> {
    public final int code;
    public final T value;

    public CheckResult2(int code) {
        this(code, null);
    }

    public CheckResult2(int code, T value) {
        this.code = code;
        this.value = value;
    }
}
