/*
 * Storage guide item that switches between two guide styles depending on the permission's checker.
 * getActionLabel and getMessage each call getActionType again, so the label and message always
 * follow the checker's current jump type together.
 */
package permission.guide;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.WindowJumpType;
import com.talleren.lib.permission.ui.ActionType;

import app.rom.permission.core.PackageRecord;
import app.rom.permission.PermissionChecker;
import app.rom.permission.PermissionUtils;
import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class StoragePermissionItem extends PermissionItemBase {

    public StoragePermissionItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final ActionType getActionType() {
        // CLICK is chosen only when the checker is a PackageRecord whose jump type is
        // TO_PERMISSION_INFO. Any other checker, or null (instanceof is false for null), gives the
        // turn-page action.
        PermissionChecker checker = PermissionUtils.getChecker(permission);
        if (checker instanceof PackageRecord && ((PackageRecord) checker).getWindowJumpType() == WindowJumpType.TO_PERMISSION_INFO) {
            return ActionType.CLICK;
        }
        return ActionType.TURN_PAGE_CLICK_PERMISSION;
    }

    @Override
    public final String getPermissionLabel() {
        // This is the same permission-entry label TurnPageItem uses, and the turn-page message
        // needs it.
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdPermissionEntry);
    }

    @Override
    public final CharSequence getActionLabel() {
        // Turn page shows the storage label; click shows a separate storage click label.
        return getActionType() == ActionType.TURN_PAGE_CLICK_PERMISSION ?
            AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdStorage) : AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdStorageClick);
    }

    @Override
    public final CharSequence getMessage() {
        // The turn-page format takes the entry label and then the action label; the click-option
        // format takes only the action label.
        return getActionType() == ActionType.TURN_PAGE_CLICK_PERMISSION ?
            AppContextHolder.getContext().getString(GuideStyleIds.guideStyleTurnPageItemFormat, getPermissionLabel(), getActionLabel())
            : AppContextHolder.getContext().getString(GuideStyleIds.guideStyleClickOptionFormat, getActionLabel());
    }
}
