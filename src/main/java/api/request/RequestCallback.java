package api.request;

/**
 * 请求回调
 */
public interface RequestCallback<T> {

    void onFinish();

    void onStart();

    void onSuccess(T result);

    void onFailure(int errorCode, String errorMsg);

}
