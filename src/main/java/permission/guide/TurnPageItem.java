/*
 * Abstract base for guide items that go through an intermediate page. Subclasses supply only the
 * action label, and the message combines the shared permission-entry label with it.
 */
package permission.guide;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.ui.ActionType;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

/**
 * 需要中转页面的权限通用项
 * */
public abstract class TurnPageItem extends PermissionItemBase{

    public TurnPageItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public ActionType getActionType() {
        return ActionType.TURN_PAGE_CLICK_PERMISSION;
    }

    @Override
    public String getPermissionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdPermissionEntry);
    }

    @Override
    public CharSequence getMessage() {
        // Argument order matters: the format receives the entry label first and the subclass's
        // action label second.
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleTurnPageItemFormat, getPermissionLabel(), getActionLabel());
    }

}
