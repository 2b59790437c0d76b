package app.auth.signing;

import android.database.Cursor;

import core.client.base.config.AppConfig;

import app.account.login.LoginConfig;

public class CommonUtils {

    // A login type is allowed when the app's LoginConfig lists it among its permission codes.
    public static boolean isSupported(int type) {
        LoginConfig config = AppConfig.get();
        if (config == null || config.getPermissionCodes() == null) {
            return false;
        }
        for (int code : config.getPermissionCodes()) {
            if (code == type) {
                return true;
            }
        }
        return false;
    }

    public static void close(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
