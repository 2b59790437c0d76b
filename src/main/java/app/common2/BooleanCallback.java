package app.common2;

public interface BooleanCallback {
    public abstract void onResult(boolean value);
}
