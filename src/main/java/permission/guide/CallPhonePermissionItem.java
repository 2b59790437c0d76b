/*
 * Turn-page guide item for the call permission; its action label is the phone string resource,
 * which PhoneStatePermissionItem can also return.
 */
package permission.guide;

import androidx.annotation.NonNull;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class CallPhonePermissionItem extends TurnPageItem {

    public CallPhonePermissionItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdPhone);
    }
}
