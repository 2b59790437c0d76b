package cn.jiguang.verifysdk.api;

import android.content.Context;

/**
 * Stand-in for the JVerification one-key phone login SDK (carrier sign-in can't be had here). Its
 * set-up never succeeds: init reports a failure code and loginAuth reports that no token was got, so
 * the app's one-key login page never opens and no login starts from it.
 */
public class JVerificationInterface {
    public static final int CODE_UNAVAILABLE = -1;

    public interface InitCallback {
        void onResult(int code, String message);
    }

    public interface LoginCallback {
        void onResult(int code, String token, String operator);
    }

    public static void init(Context context, InitCallback callback) {
        if (callback != null) {
            callback.onResult(CODE_UNAVAILABLE, "one-key login unavailable");
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
    }

    public static void loginAuth(Context context, boolean autoFinish, LoginCallback callback, AuthPageEventListener listener) {
        if (callback != null) {
            callback.onResult(CODE_UNAVAILABLE, null, null);
        }
    }
}
