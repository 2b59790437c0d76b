package app.request;

public interface Callback2<T> {
    void onComplete(CheckResult2<T> result);

    void onError(Exception e);
}
