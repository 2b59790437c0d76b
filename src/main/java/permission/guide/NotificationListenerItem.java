/*
 * Guide item that makes the user scroll to the app's own entry and tap it. Its message names the
 * app rather than the action label.
 */
package permission.guide;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.ui.ActionType;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class NotificationListenerItem extends PermissionItemBase {

    public NotificationListenerItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final ActionType getActionType() {
    	return ActionType.SCROLL_CLICK_APP;
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdNotificationListener);
    }

    @Override
    public final CharSequence getMessage() {
        // The app name is the scroll target; the action label is not used in the message.
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleScrollFormat, AppContextHolder.getAppName());
    }
}
