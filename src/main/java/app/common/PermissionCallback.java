/*
 * Adapts the result of a permission request for HomeFragment. Granted permissions go to
 * HomeFragment.handlePermissions along with the stored supplier, while denials fall back to the
 * interface's default handling.
 */
package app.common;

import androidx.annotation.NonNull;

import com.weldeza.stepcount.home.HomeFragment;

import java.util.List;

import base.lib.permission.OnPermissionCallback;

import kotlin.jvm.functions.Function0;

public final class PermissionCallback implements OnPermissionCallback {
    /**
     * Passed unchanged to HomeFragment on each grant; this class never invokes it.
     */
    private final Function0 resultSupplier;

    public PermissionCallback(Function0 resultSupplier) {
        this.resultSupplier = resultSupplier;
    }

    @Override
    public void onDenied(@NonNull List<String> list, boolean flag) {
        OnPermissionCallback.super.onDenied(list, flag);
    }

    @Override
    public final void onGranted(List list, boolean flag) {
        HomeFragment.handlePermissions(resultSupplier, list, flag);
    }
}
