package app.media;

import androidx.annotation.NonNull;

import java.util.List;

import app.ui.widget.PermissionGrantHandler;

import uc1.uc5.ua2.uc2_2;
import uc1.uc5.ua2.uc3_2;

import kotlin.jvm.functions.Function0;

public final class PermissionForwarder implements uc3_2 {
    private final Function0 supplier;

    public PermissionForwarder(Function0 resultSupplier) {
        this.supplier = resultSupplier;
    }

    @Override // uc1.uc5.ua2.uc3_2
    public void ¢(@NonNull List<String> list, boolean z) {
        uc2_2.¢(this, list, z);
    }

    @Override // uc1.uc5.ua2.uc3_2
    public final void £(List list, boolean z) {
        PermissionGrantHandler.handle(this.supplier, list, z);
    }
}
