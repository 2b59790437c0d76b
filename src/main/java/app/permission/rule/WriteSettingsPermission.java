package app.permission.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import app.rom.permission.FixedTaskChecker;

/**
 * Permission to modify system settings; granted at install below API 23.
 */
public final class WriteSettingsPermission extends FixedTaskChecker {

    @Override
    public boolean jump(@NonNull Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
        return true;
    }

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
    }
}
