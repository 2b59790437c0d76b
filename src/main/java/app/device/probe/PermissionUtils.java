package app.device.probe;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds a permission.
 */
public final class PermissionUtils {

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
