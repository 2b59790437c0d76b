package app.ui.theme;

import androidx.fragment.app.Fragment;

import app.ui.widget.TabBarView;

public interface TabStyler {
    int getTabCount();

    Fragment createFragment(int position);

    void applyDefaultBackground(TabBarView tabBarView);

    void applyBackground(TabBarView tabBarView, int position);

    TabBarView.TabItem[] createTabItems(boolean useCompat);

    boolean isEnabled();

    final class TabStylerDefaults {
        public static boolean isEnabled(TabStyler tabStyler) {
            return true;
        }

        public static void applyBackground(TabStyler tabStyler, TabBarView tabBarView, int position) {
        }
    }
}
