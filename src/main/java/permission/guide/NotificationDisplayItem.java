/*
 * Guide item that makes the user scroll to a permission entry and tap it. The scroll message
 * inserts this item's own action label, not the app name.
 */
package permission.guide;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.ui.ActionType;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class NotificationDisplayItem extends PermissionItemBase {

    public NotificationDisplayItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final ActionType getActionType() {
        return ActionType.SCROLL_CLICK_PERMISSION;
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdNotificationDisplay);
    }

    @Override
    public final CharSequence getMessage() {
        // Unlike NotificationListenerItem, the scroll target named here is the action label.
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleScrollFormat, getActionLabel());
    }
}
