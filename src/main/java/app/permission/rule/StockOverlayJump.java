/*
 * The default jumper, used when no specific ROM is detected. jump adds only the package extra and
 * goes straight to jumpWithIntent. On API 23 and up that opens the platform overlay settings for
 * this package; if the launch fails, it falls back to the app settings page. hasPermission picks
 * its check by API level.
 */
package app.permission.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.WindowJumpType;

public final class StockOverlayJump extends WindowJumpBase {

    @Override
    public final boolean jump(@NonNull Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("packagename", activity.getPackageName());

        jumpType = WindowJumpType.TO_PERMISSION_INFO;
        // No action or component is set here; jumpWithIntent adds the action and data only on API
        // 23 and up.
        jumpWithIntent(activity, intent);
        return true;
    }

    @Override
    public final boolean hasPermission(@NonNull Context context) {
        // canDrawOverlays from API 23, isOpAllowed on 21–22, otherwise granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return isOpAllowed(context);
        }

        return true;
    }
}
