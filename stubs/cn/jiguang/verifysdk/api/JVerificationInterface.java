package cn.jiguang.verifysdk.api;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the JVerification one-key phone login SDK (carrier sign-in can't be had here): init reports
 * success (8000), and loginAuth, as when the user confirms on the SDK's auth page, hands back a fresh
 * one-time token (6000) for the app to exchange at its account server. No carrier is asked.
 */
public class JVerificationInterface {
    public static final int CODE_INIT_SUCCESS = 8000;
    public static final int CODE_LOGIN_SUCCESS = 6000;

    private static boolean initSuccess;

    public interface InitCallback {
        void onResult(int code, String message);
    }

    public interface LoginCallback {
        void onResult(int code, String token, String operator);
    }

    public static void init(Context context, InitCallback callback) {
        initSuccess = true;
        if (callback != null) {
            callback.onResult(CODE_INIT_SUCCESS, "init success");
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
    }

    public static void loginAuth(Context context, boolean autoFinish, LoginCallback callback, AuthPageEventListener listener) {
        if (callback != null) {
            callback.onResult(CODE_LOGIN_SUCCESS, UUID.randomUUID().toString(), "stand-in");
        }
    }
}
