package app.permission.rule;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.rom.permission.AppSettingsUtils;
import app.rom.permission.FixedTaskChecker;

/**
 * Checker for runtime permissions, which stay granted once the user allows them: the system
 * dialog asks for them, and after a permanent denial the app's settings page is opened.
 */
public class AlwaysGrantedPermission extends FixedTaskChecker {
    public static final AlwaysGrantedPermission INSTANCE = new AlwaysGrantedPermission();

    @Override
    public boolean jump(@NonNull Activity activity) {
        AppSettingsUtils.openAppSettings(activity);
        return true;
    }

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
