package app.ui.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.StringDecoder;
import app.ui.theme.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final LinearLayout container;
    public final ImageView iconView;

    private static View checkView(View view) {
        Intrinsics.checkNotNull(view, StringDecoder.decode(""));
        return view;
    }

    public MenuViewHolder(View view) {
        super(checkView(view));
        View findViewById = view.findViewById(ViewIds.menuTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(""));
        this.titleView = (TextView) findViewById;
        View containerView = view.findViewById(ViewIds.menuContainer);
        Intrinsics.checkNotNullExpressionValue(containerView, StringDecoder.decode(""));
        this.container = (LinearLayout) containerView;
        // Looked up but never used.
        ImageView secondaryIcon = (ImageView) view.findViewById(ViewIds.menuSecondaryIcon);
        this.iconView = (ImageView) view.findViewById(ViewIds.menuIcon);
    }

    public final ImageView getIconView() {
        return this.iconView;
    }

    public final LinearLayout getContainer() {
        return this.container;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }
}
