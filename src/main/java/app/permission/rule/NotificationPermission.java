package app.permission.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import app.rom.permission.AppSettingsUtils;
import app.rom.permission.FixedTaskChecker;

/**
 * Whether the app's notifications are shown.
 */
public final class NotificationPermission extends FixedTaskChecker {

    @Override
    public boolean jump(@NonNull Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            AppSettingsUtils.openAppSettings(activity);
        }
        return true;
    }

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
