package app.ui.menu;

import app.lifecycle.StringDecoder;

import app.runtime.ChangeNotifier;
import app.runtime.jvm.functions.ResultSupplier;
import app.runtime.jvm.internal.Checks;

public final class MenuItem {
    public final String title;
    public final ResultSupplier<ChangeNotifier> action;
    public final int iconRes;

    public MenuItem(String title, int iconRes, ResultSupplier<ChangeNotifier> action) {
        Checks.checkNotNull(title, StringDecoder.decode(""));
        Checks.checkNotNull(action, StringDecoder.decode(""));
        this.title = title;
        this.action = action;
        this.iconRes = iconRes;
    }

    public final ResultSupplier<ChangeNotifier> getAction() {
        return this.action;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getTitle() {
        return this.title;
    }
}
