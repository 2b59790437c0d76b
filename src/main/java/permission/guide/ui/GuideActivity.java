/*
 * Base screen for permission guides, opened through startGuide with a name in the permission_name
 * extra. It finishes itself when that extra is missing or empty, or when a close_permission_guide
 * or check_permission_close broadcast arrives. It marks the shared guide instance active only
 * while resumed.
 */
package permission.guide.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import permission.guide.PermissionGuide;

public class GuideActivity extends Activity {

    public BroadcastReceiver closeReceiver;

    public String permissionName;

    public static class CloseReceiver extends BroadcastReceiver {
        public final Activity activity;

        public CloseReceiver(@NonNull Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions reach this receiver, and the isFinishing check keeps a second broadcast
            // from calling finish again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static <T extends GuideActivity> Intent createIntent(Class<T> tClass, @NonNull Context context, @NonNull String permissionName) {
        // Returns null for a null context or an empty name, so callers must check the result.
        if (context == null || TextUtils.isEmpty(permissionName)) return null;
        Intent intent = new Intent(context, tClass);
        intent.putExtra("permission_name", permissionName);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context, such as the application, requires
            // a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static <T extends GuideActivity> void startGuide(Class<T> tClass, @NonNull Context context, @NonNull String permissionName) {
        if (context == null) return;
        // The screen opens only when the guide manager already holds an item for this name.
        PermissionGuideItem itemBean = PermissionGuide.getInstance().findItem(permissionName);
        if (itemBean == null) return;
        Intent intent = createIntent(tClass, context, permissionName);
        if (intent != null) {
            // A failed launch is swallowed, so the call then does nothing.
            try {
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered before the extra is checked. onDestroy still runs after the
        // early finish() below and unregisters it.
        this.closeReceiver = new CloseReceiver(this);
        IntentFilter filter = new IntentFilter("check_permission_close");
        filter.addAction("close_permission_guide");
        // From API 33 a receiver must say whether other apps may reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeReceiver, filter);
        }
        Intent intent = getIntent();
        // permissionName is assigned only when an intent exists and stays null otherwise.
        if (intent == null || TextUtils.isEmpty(permissionName = intent.getStringExtra("permission_name"))) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
            // Cleared after unregistering, because unregistering the same receiver twice throws.
            closeReceiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shared instance's active flag tracks whether this screen is in the foreground.
        PermissionGuide.getInstance().active = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        PermissionGuide.getInstance().active = true;
    }
}
