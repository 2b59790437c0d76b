package app.ui.menu;

import app.lifecycle.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {
    public final String title;
    public final Function0<Unit> action;
    public final int iconRes;

    public MenuItem(String title, int iconRes, Function0<Unit> action) {
        Intrinsics.checkNotNull(title, StringDecoder.decode(""));
        Intrinsics.checkNotNull(action, StringDecoder.decode(""));
        this.title = title;
        this.action = action;
        this.iconRes = iconRes;
    }

    public final Function0<Unit> getAction() {
        return this.action;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getTitle() {
        return this.title;
    }
}
