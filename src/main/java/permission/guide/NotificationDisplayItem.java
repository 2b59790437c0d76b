package permission.guide;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.ui.ActionType;

import permission.guide.ui.GuideStyleIds;
import base.app.context.AppContext;

/**
 * Guide for the notification_display key: the user scrolls to the switch named by the action label
 * and clicks it.
 */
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
        return AppContext.getContext().getString(GuideStyleIds.guideStyleIdNotificationDisplay);
    }

    @Override
    public final CharSequence getMessage() {
        return AppContext.getContext().getString(GuideStyleIds.guideStyleScrollFormat, getActionLabel());
    }
}
