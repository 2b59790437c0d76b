package app.permission.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import app.rom.permission.FixedTaskChecker;

/**
 * Access to notifications through a notification listener service.
 */
public final class NotificationListenerPermission extends FixedTaskChecker {

    @Override
    public boolean jump(@NonNull Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        return true;
    }

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
