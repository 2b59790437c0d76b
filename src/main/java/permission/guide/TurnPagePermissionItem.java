/*
 * Standalone turn-page item used in the guide table for the background-location permission. It
 * gives the same action type, entry label and message pattern as TurnPageItem, and its action
 * label is the location string, the same one LocationPermissionItem shows.
 */
package permission.guide;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.ui.ActionType;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class TurnPagePermissionItem extends PermissionItemBase{

    public TurnPagePermissionItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final ActionType getActionType() {
        return ActionType.TURN_PAGE_CLICK_PERMISSION;
    }

    @Override
    public final String getPermissionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdPermissionEntry);
    }

    @Override
    public final CharSequence getActionLabel() {
        // The location string is reused here rather than a separate background-location string.
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdLocation);
    }

    @Override
    public final CharSequence getMessage() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleTurnPageItemFormat, getPermissionLabel(), getActionLabel());
    }
}
