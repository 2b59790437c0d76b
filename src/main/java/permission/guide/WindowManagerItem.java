/*
 * Battery-optimization item, fixed to that permission by its no-arg constructor. Its style depends
 * on the battery checker's jump type. For TO_WINDOW_MANAGER the user scrolls to the app's entry
 * and taps it. In every other case, including a missing checker, the user taps a window-manager
 * option directly.
 */
package permission.guide;

import com.talleren.lib.permission.WindowJumpType;
import com.talleren.lib.permission.ui.ActionType;

import app.rom.permission.BatteryOptimizationChecker;
import app.rom.permission.PermissionChecker;
import app.rom.permission.PermissionUtils;
import permission.guide.ui.GuideStyleIds;
import permission.guide.ui.PermissionGuideItem;
import app.context.AppContextHolder;

public final class WindowManagerItem extends PermissionGuideItem {

    public WindowManagerItem() {
        super(PermissionUtils.BATTERY_OPTIMIZATION_PERMISSION);
    }


    @Override
    public final ActionType getActionType() {

        // SCROLL_CLICK_APP needs both a BatteryOptimizationChecker and the TO_WINDOW_MANAGER jump
        // type. A null checker fails instanceof and falls to CLICK.
        PermissionChecker checker = PermissionUtils.getChecker(PermissionUtils.BATTERY_OPTIMIZATION_PERMISSION);
        if (checker instanceof BatteryOptimizationChecker && ((BatteryOptimizationChecker) checker).getJumpType() == WindowJumpType.TO_WINDOW_MANAGER) {
            return ActionType.SCROLL_CLICK_APP;
        } else {
            return ActionType.CLICK;
        }
    }

    @Override
    public final String getPermissionLabel() {
        // Unlike the other items in this package, the entry label is a window-manager string, not
        // the shared permission entry.
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdWindowManagerEntry);
    }


    @Override
    public final CharSequence getActionLabel() {
        // In the scroll case the label is the app name; otherwise it is the window-manager option
        // string.
        return getActionType() == ActionType.SCROLL_CLICK_APP ? AppContextHolder.getAppName() : AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdWindowManager);
    }

    @Override
    public final CharSequence getMessage() {
        // Each call re-reads the checker through getActionType. Example: with TO_WINDOW_MANAGER
        // the message is the scroll format filled with the app name; otherwise it is the
        // click-option format filled with the window-manager label.
        return getActionType() == ActionType.SCROLL_CLICK_APP ? AppContextHolder.getContext().getString(GuideStyleIds.guideStyleScrollFormat, AppContextHolder.getAppName())
                : AppContextHolder.getContext().getString(GuideStyleIds.guideStyleClickOptionFormat, getActionLabel());
    }

    @Override
    public final CharSequence getButtonText() {
        // Declared here because this class extends PermissionGuideItem directly. It is the same
        // resource PermissionItemBase returns.
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdButton);
    }
}
