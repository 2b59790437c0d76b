/*
 * Guide item for usage-stats access. The user scrolls to the app's own entry and taps it, so the
 * message names the app rather than the action label.
 */
package permission.guide;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.ui.ActionType;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class UsageStatsItem extends PermissionItemBase {

    public UsageStatsItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final ActionType getActionType() {
        return ActionType.SCROLL_CLICK_APP;
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdUsageStats);
    }

    @Override
    public final CharSequence getMessage() {
        // The action label is not used in the message, only the app name.
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleScrollFormat, AppContextHolder.getAppName());
    }

}
