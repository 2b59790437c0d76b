/*
 * Login module contract: opening a URL page, requesting and checking permissions, showing a dialog
 * with two listeners, and exposing a message, a title and a permission list.
 * LoginBridgeDefaults.open maps a call that carries flag bits onto openUrl.
 */
package app.base.module.login;

import android.content.Context;

import java.util.List;

import app.module.Module;
import app.lifecycle.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LoginBridge extends Module {

    void openUrl(Context context, String title, String url, boolean flag);

    void requestPermissions(Context context, List<String> permissions, Function0<Unit> resultSupplier, Function0<Unit> resultSupplier2);

    void showDialog(Context context, Function0<Unit> resultSupplier, Function0<Unit> resultSupplier2, String message);

    boolean hasPermissions(Context context, List<String> permissions);

    String getMessage();

    void setAgreed(boolean agreed);

    Class<?> getTargetClass();

    String getTitle();

    List<String> getPermissionList();

    public static final class LoginBridgeDefaults {
        /**
         * A non-null handler is rejected with UnsupportedOperationException. Bit 8 of mask forces
         * cancelable to false: mask 8 or 9 gives false, while mask 0 keeps the given value. The
         * message argument is passed as openUrl's url parameter.
         */
        public static void open(LoginBridge loginBridge, Context context, String title, String message, boolean cancelable, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(StringDecoder.decode("MEM0DREWJwkPWjdIFF8wAENSIQ4CQygcQ1c2DxZbIQYXRWQGDEJkGxZGNAcRQiEMQ18qSBdeLRtDQiUaBFMwRENQMQYAQi0HDQxkDwxhIQo1XyEfIlUwARVfMBE="));
            }
            if ((mask & 8) != 0) {
                cancelable = false;
            }
            loginBridge.openUrl(context, title, message, cancelable);
        }
    }
}
