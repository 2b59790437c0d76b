package cn.jiguang.verifysdk.api;

/**
 * Stand-in for the JVerification SDK's auth page event listener.
 */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int code, String message);
}
