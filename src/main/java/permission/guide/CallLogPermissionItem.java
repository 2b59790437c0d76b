/*
 * Turn-page guide item for a call-log permission; its action label is the call-log string
 * resource, read through the app context each call.
 */
package permission.guide;

import androidx.annotation.NonNull;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class CallLogPermissionItem extends TurnPageItem {

    public CallLogPermissionItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdCallLog);
    }
}
