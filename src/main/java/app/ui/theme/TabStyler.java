package app.ui.theme;

import androidx.fragment.app.Fragment;

import app.ui.widget.TabBarView;

public interface TabStyler {
    int getTabCount();

    Fragment createFragment(int position);

    void applyDefaultBackground(TabBarView tabBarView);

    default void applyBackground(TabBarView tabBarView, int position) {
        TabStylerDefaults.applyBackground(this, tabBarView, position);
    }

    TabBarView.TabItem[] createTabItems(boolean useCompat);

    default boolean isEnabled() {
        return TabStylerDefaults.isEnabled(this);
    }

    final class TabStylerDefaults {
        public static boolean isEnabled(TabStyler tabStyler) {
            return true;
        }

        public static void applyBackground(TabStyler tabStyler, TabBarView tabBarView, int position) {
        }
    }
}
