/*
 * Listener for a request's start, success, error and finish events.
 */
package app.auth.ui;

/**
 * 请求回调接口
 */
public interface RequestCallback {
    void onStart();
    void onSuccess(String successMsg);
    void onError(Integer errorCode, String errorMsg);
    void onFinish();
}
