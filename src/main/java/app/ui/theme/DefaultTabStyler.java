package app.ui.theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.home.settings.SettingsFragment;
import app.ui.widget.TabBarView;

public final class DefaultTabStyler implements TabStyler {

    @Override
    public int getTabCount() {
        return 5;
    }

    @Override
    public SettingsFragment createFragment(int position) {
        if (position == 0) return new SettingsFragment();
        if (position == 1) return new SettingsFragment();
        if (position == 2) return new SettingsFragment();
        if (position == 3) return new SettingsFragment();
        if (position == 4) return new SettingsFragment();
        return new SettingsFragment();
    }

    @Override
    public void applyDefaultBackground(TabBarView tabBarView) {
        if (tabBarView == null) return;
        tabBarView.setBackgroundColor(ContextCompat.getColor(tabBarView.getContext(), ColorIds.colorId1));
    }

    @Override
    public void applyBackground(TabBarView tabBarView, int position) {
        TabStyler.TabStylerDefaults.applyBackground(this, tabBarView, position);
        if (tabBarView == null) return;
        if (position == 0) {
            tabBarView.setBackgroundColor(ContextCompat.getColor(tabBarView.getContext(), ColorIds.colorId1));
        } else {
            tabBarView.setBackgroundColor(ContextCompat.getColor(tabBarView.getContext(), ColorIds.colorId5));
        }
    }

    @Override
    public TabBarView.TabItem[] createTabItems(boolean useCompat) {
        return new TabBarView.TabItem[]{
                new TabBarView.TabItem(DrawableIds.drawableId15, DrawableIds.drawableId14, ColorIds.colorId4, ColorIds.colorId2, StyleIds.styleId2),
                new TabBarView.TabItem(DrawableIds.drawableId15, DrawableIds.drawableId14, ColorIds.colorId4, ColorIds.colorId2, StyleIds.styleId9),
                new TabBarView.TabItem(DrawableIds.drawableId19, DrawableIds.drawableId18, ColorIds.colorId4, ColorIds.colorId2, StyleIds.styleId4),
                new TabBarView.TabItem(DrawableIds.drawableId17, DrawableIds.drawableId16, ColorIds.colorId4, ColorIds.colorId2, StyleIds.styleId5),
                new TabBarView.TabItem(DrawableIds.drawableId21, DrawableIds.drawableId20, ColorIds.colorId4, ColorIds.colorId2, StyleIds.styleId7)
        };
    }

    @Override
    public boolean isEnabled() {
        return TabStyler.TabStylerDefaults.isEnabled(this);
    }
}
