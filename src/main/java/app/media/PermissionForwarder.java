package app.media;

import androidx.annotation.NonNull;

import com.weldeza.stepcount.home.HomeFragment;

import java.util.List;

import base.lib.permission.OnPermissionCallback;

import kotlin.jvm.functions.Function0;

public final class PermissionForwarder implements OnPermissionCallback {
    private final Function0 supplier;

    public PermissionForwarder(Function0 resultSupplier) {
        this.supplier = resultSupplier;
    }

    @Override
    public void onDenied(@NonNull List<String> list, boolean z) {
        OnPermissionCallback.super.onDenied(list, z);
    }

    @Override
    public final void onGranted(List list, boolean z) {
        HomeFragment.handlePermissions(this.supplier, list, z);
    }
}
