package app.rom.permission.core;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.talleren.lib.permission.WindowJumpType;

import app.permission.rule.AlwaysGrantedPermission;

/**
 * Runtime checker for the storage permissions. Once denied for good it opens the app's settings
 * page, from which the user turns to the permission list.
 */
public final class PackageRecord extends AlwaysGrantedPermission {
    public WindowJumpType jumpType = WindowJumpType.TO_SETTING;

    public WindowJumpType getWindowJumpType() {
        return jumpType;
    }
}
