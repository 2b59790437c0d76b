package app.ui.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.StringDecoder;
import app.ui.theme.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

public final class MenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {

    public List<MenuItem> items = new ArrayList<>();

    public MenuAdapter(List<MenuItem> menuItems) {
        Intrinsics.checkNotNull(menuItems, StringDecoder.decode(""));
        items.addAll(menuItems);
    }

    @Override
    public void onBindViewHolder(final MenuViewHolder menuViewHolder, final int position) {
        Intrinsics.checkNotNull(menuViewHolder, StringDecoder.decode(""));
        menuViewHolder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onItemClick(MenuAdapter.this, position, view);
            }
        });
        menuViewHolder.getTitleView().setText(items.get(position).getTitle());
        menuViewHolder.getIconView().setImageResource(items.get(position).getIconRes());
    }

    public static final void onItemClick(MenuAdapter adapter, int position, View view) {
        Intrinsics.checkNotNull(adapter, StringDecoder.decode(""));
        adapter.items.get(position).getAction().invoke();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNull(viewGroup, StringDecoder.decode(""));
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.menuItem, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return new MenuViewHolder(view);
    }
}
