/*
 * Abstract base for guide items that share the button text resource. Each subclass supplies its
 * own action type, action label and message.
 */
package permission.guide;

import androidx.annotation.NonNull;

import permission.guide.ui.GuideStyleIds;
import permission.guide.ui.PermissionGuideItem;
import app.context.AppContextHolder;

/**
 * 权限通用文案引导项
 * */
public abstract class PermissionItemBase extends PermissionGuideItem {

    public PermissionItemBase(@NonNull String permission) {
        super(permission);
    }

    @Override
    public CharSequence getButtonText() {
        // The resource is read through the app context on every call, not cached.
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdButton);
    }
}
