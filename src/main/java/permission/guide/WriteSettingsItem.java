/*
 * Guide item for the write-settings permission: one direct tap, with a message that fills the
 * click format with its own action label, just as ClickItem does.
 */
package permission.guide;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.ui.ActionType;

import permission.guide.ui.GuideStyleIds;
import app.context.AppContextHolder;

public final class WriteSettingsItem extends PermissionItemBase {

    public WriteSettingsItem(@NonNull String permission) {
        super(permission);
    }

    @Override
    public final ActionType getActionType() {
        return ActionType.CLICK;
    }

    @Override
    public final CharSequence getActionLabel() {
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleIdWriteSettings);
    }

    @Override
    public final CharSequence getMessage() {
        // The label comes from getActionLabel, so the message changes when that resource does.
        return AppContextHolder.getContext().getString(GuideStyleIds.guideStyleClickFormat, getActionLabel());
    }

}
