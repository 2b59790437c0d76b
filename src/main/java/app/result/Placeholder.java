package app.result;

public final class Placeholder {
    public final String value() {
        throw null;
    }
}
