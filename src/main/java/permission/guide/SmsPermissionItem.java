/*
 * Turn-page guide item for the SMS permissions; its action label is the SMS string resource, read
 * through the app context each call.
 */
package permission.guide;

import androidx.annotation.NonNull;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class SmsPermissionItem extends TurnPageItem {


    public SmsPermissionItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdSms);
    }
}
