/*
 * Guide item for a setting reached by one direct tap: it reports the CLICK action and builds its
 * message from the click format string and its own action label.
 */
package permission.guide;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.ui.ActionType;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

/**
 * 直接点击的权限通用项
 * */
public final class ClickItem extends PermissionItemBase {

    public ClickItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final ActionType getActionType() {
        return ActionType.CLICK;
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdClick);
    }

    @Override
    public final CharSequence getMessage() {
        // The label is inserted through getActionLabel, so changing the label resource changes the
        // message with it.
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleClickFormat, getActionLabel());
    }
}
