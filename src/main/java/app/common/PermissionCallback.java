package app.common;

import androidx.annotation.NonNull;

import com.weldeza.stepcount.home.HomeFragment;

import java.util.List;

import uc1.uc5.ua2.uc2_2;
import uc1.uc5.ua2.uc3_2;

import kotlin.jvm.functions.Function0;

/**
 * Permission result callback that hands the outcome to HomeFragment together with the supplied
 * resultSupplier.
 */
public final class PermissionCallback implements uc3_2 {
    private final Function0 resultSupplier;

    public PermissionCallback(Function0 resultSupplier) {
        this.resultSupplier = resultSupplier;
    }

    @Override
    public void ¢(@NonNull List<String> list, boolean flag) {
        // Delegates to uc2_2.¢, passing this callback.
        uc2_2.¢(this, list, flag);
    }

    @Override
    public final void £(List list, boolean flag) {
        // The stored resultSupplier is passed unchanged with the list and flag.
        HomeFragment.handlePermissions(resultSupplier, list, flag);
    }
}
