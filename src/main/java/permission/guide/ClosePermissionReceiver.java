package permission.guide;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Ends the floating guide when the permission check closes or the system dialogs are dismissed.
 */
public final class ClosePermissionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PermissionGuide.getInstance().dismiss();
    }
}
