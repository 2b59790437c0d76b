package app.auth.signing;

import android.content.Context;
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

    public static String getChannel(Context context) {
        LoginConfig config = AppConfig.get();
        return config == null ? null : config.getChannelId();
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static void close(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
