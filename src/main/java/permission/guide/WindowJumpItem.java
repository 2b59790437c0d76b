/*
 * Overlay-permission item whose guide style follows PermissionUtils.getJumpType, which both
 * methods read afresh on every call. TO_SETTING gives a turn-page guide. TO_PERMISSION_INFO gives
 * a scroll to the permission entry. Any other value, including null, gives a scroll to the app's
 * own entry.
 */
package permission.guide;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.WindowJumpType;
import com.talleren.lib.permission.ui.ActionType;

import app.rom.permission.PermissionUtils;
import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class WindowJumpItem extends PermissionItemBase {

    public WindowJumpItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final ActionType getActionType() {
        // The else branch covers every other jump type, including null, as scrolling to the app
        // entry.
        WindowJumpType type = PermissionUtils.getJumpType();
        if (type == WindowJumpType.TO_SETTING) {
            return ActionType.TURN_PAGE_CLICK_PERMISSION;
        } else if (type == WindowJumpType.TO_PERMISSION_INFO) {
            return ActionType.SCROLL_CLICK_PERMISSION;
        } else {
            return ActionType.SCROLL_CLICK_APP;
        }
    }

    @Override
    public final String getPermissionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdPermissionEntry);
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdWindowJump);
    }

    @Override
    public final CharSequence getMessage() {
        // This must mirror getActionType's mapping. Adding a jump type means changing both
        // methods, or the message will not match the action.
        WindowJumpType type = PermissionUtils.getJumpType();
        if (type == WindowJumpType.TO_SETTING) {
            return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleTurnPageItemFormat, getPermissionLabel(), getActionLabel());
        } else if (type == WindowJumpType.TO_PERMISSION_INFO) {
            // When scrolling to a permission entry, the message names the action label; the else
            // branch names the app instead.
            return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleScrollFormat, getActionLabel());
        } else {
           return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleScrollFormat, AppContextHolder.getAppName());
        }
    }
}
