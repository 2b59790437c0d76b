/*
 * Abstract guide entry for one permission. The constructor rejects a null or empty name with
 * IllegalArgumentException, and subclasses supply the action label, message, action type and
 * button text.
 */
package permission.guide.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.ui.ActionType;

/**
 * 权限引导条目项
 */
public abstract class PermissionGuideItem {

    public String permission;

    public PermissionGuideItem(@NonNull String permissionName) {
        if (TextUtils.isEmpty(permissionName)) {
            throw new IllegalArgumentException("权限引导 权限名错误");
        }
        this.permission = permissionName;
    }

    public abstract CharSequence getActionLabel();

    public String getPermissionLabel() {
        // Null unless a subclass overrides it.
        return null;
    }

    public abstract CharSequence getMessage();

    public abstract ActionType getActionType();

    /**
     * 按钮文本
     */
    public abstract CharSequence getButtonText();

    public String getPermission() {
        return permission;
    }
}
