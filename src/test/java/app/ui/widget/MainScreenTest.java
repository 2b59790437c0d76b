package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.weldeza.stepcount.R;
import com.weldeza.stepcount.home.HomeFragment;
import com.weldeza.stepcount.wp.BaseHomeWPAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.module.page.FragmentBridge;
import app.common.ViewIds;
import app.home.category.CategoryFragment;
import app.home.settings.SettingsFragment;
import app.module.ModuleRegistry;
import app.ui.pager.FragmentTabSwitcher;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void resetSharedState() {
        BaseHomeWPAct.Companion.setAgreed(false);
        app.auth.ui.AuthHelper.INSTANCE.setAuthEnabled(false);
    }

    private static Fragment shown(androidx.fragment.app.FragmentActivity activity, int container) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void mainTabBarSwitchesTheFragments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main, ViewIds.viewId135) instanceof HomeFragment);
        main.onTabSelected(1);
        assertEquals(ModuleRegistry.get(FragmentBridge.class).getFragment().getClass(),
                shown(main, ViewIds.viewId135).getClass());
        main.onTabSelected(2);
        assertEquals("MineFragment", shown(main, ViewIds.viewId135).getClass().getSimpleName());
    }

    @Test
    public void agreedUserGetsTheFullTabSetAndCategoryTapOpensTheCamera() {
        BaseHomeWPAct.Companion.setAgreed(true);
        MainTabActivity host = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        assertEquals(3, ((TabBarView) host.findViewById(app.ui.theme.ViewIds.tabBar)).getChildCount());
        Fragment category = shown(host, app.ui.theme.ViewIds.fragmentContainer);
        assertTrue(category instanceof CategoryFragment);
        category.getView().findViewById(app.ui.theme.ViewIds.ivCategoryCommon).performClick();
        assertNotNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        host.onTabSelected(2);
        assertTrue(shown(host, app.ui.theme.ViewIds.fragmentContainer) instanceof SettingsFragment);
    }

    private static void tapFirst(View home, int grid) {
        RecyclerView list = ((GridMenuView) home.findViewById(grid)).findViewById(app.ui.res.ViewIds.emptyViewId);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
    }

    @Test
    public void homeGridsOpenTheToolOrAskAGuestToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = shown(main, ViewIds.viewId135).getView();
        tapFirst(home, R.id.grid_main);
        assertEquals("app.ui.widget.DistanceActivity2", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapFirst(home, R.id.grid_secondary);
        assertEquals(VipPurchaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void toolBoxListsTheToolsAndAnEntryOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shown(main, ViewIds.viewId135).getView().findViewById(R.id.iv_tool_box).performClick();
        android.app.AlertDialog list = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, list.getListView().getAdapter().getCount());
        shadowOf(list).clickOnItem(3);
        assertEquals(app.audio.DecibelActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void beforeTheAgreementATouchAsksForItAndAgreeingReopensWithAllTabs() {
        BaseHomeWPAct.Companion.setAgreed(false);
        MainTabActivity host = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        assertEquals(1, ((TabBarView) host.findViewById(app.ui.theme.ViewIds.tabBar)).getChildCount());
        assertTrue(host.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.ui.theme.ViewIds.agreeButton).performClick();
        assertTrue(BaseHomeWPAct.Companion.getAgreed() && host.isFinishing());
        assertEquals(MainTabActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    private static String opened(android.app.Activity activity, View row) {
        row.performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bannerTabShowsTheCarouselAndClosingItStartsTheCameraFlow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onTabSelected(1);
        View banner = shown(main, ViewIds.viewId135).getView();
        RecyclerView carousel = banner.findViewById(app.banner.ViewIds.recyclerView);
        assertEquals(20, carousel.getAdapter().getItemCount());
        assertNotNull(opened(main, banner.findViewById(app.banner.ViewIds.closeButton)));
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        BaseHomeWPAct.Companion.setAgreed(true);
        MainTabActivity host = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        host.onTabSelected(2);
        View settings = shown(host, app.ui.theme.ViewIds.fragmentContainer).getView();
        assertEquals(PrivacyPolicyActivity.class.getName(), opened(host, settings.findViewById(app.ui.theme.ViewIds.rlFeedback)));
        assertNotNull(opened(host, settings.findViewById(app.ui.theme.ViewIds.rlCommon)));
        assertEquals("AccountActivity", opened(host, settings.findViewById(app.ui.theme.ViewIds.rlAccount)).replaceAll(".*\\.", ""));
    }

    @Test
    public void mineRowsOpenTheirPagesAndAVipHidesTheBadge() {
        app.auth.ui.AuthHelper.INSTANCE.setAuthEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onTabSelected(2);
        View mine = shown(main, ViewIds.viewId135).getView();
        assertEquals(IapH5Activity.class.getName(), opened(main, mine.findViewById(app.vip.ui.IdRes2.view31)));
        assertEquals(ViewCachingActivity.class.getName(), opened(main, mine.findViewById(app.vip.ui.IdRes2.view18)));
        assertEquals(View.GONE, mine.findViewById(app.vip.ui.IdRes2.view57).getVisibility());
    }

    @Test
    public void floatingLoginButtonStartsTheSignIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup content = main.findViewById(android.R.id.content);
        int receivers = shadowOf((Application) RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertEquals(receivers + 1, shadowOf((Application) RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }

    @Test
    public void tabsKeepTheirFragmentsAndARecreatedScreenReusesThem() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment home = shown(controller.get(), ViewIds.viewId135);
        controller.get().onTabSelected(1);
        Fragment banner = shown(controller.get(), ViewIds.viewId135);
        controller.get().onTabSelected(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(banner.isHidden() && !home.isHidden());
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        long homes = controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count();
        assertEquals(1, homes);
    }

    @Test
    public void aNewIntentOpensTheTabItNamesEvenWhenItIsShownAlready() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent mineTab = new Intent().putExtra(MainActivity.EXTRA_TAB_INDEX, 2);
        controller.newIntent(mineTab);
        controller.newIntent(mineTab);
        Fragment mine = controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == ViewIds.viewId135 && !f.isHidden()).findFirst().get();
        assertEquals("MineFragment", mine.getClass().getSimpleName());
        assertEquals(2, ((TabBarView) controller.get().findViewById(ViewIds.viewId134)).getCurrentItem());
    }

    @Test
    public void theShownPageAndTheHighlightedTabStayTogetherOnNewIntents() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TabBarView bar = controller.get().findViewById(ViewIds.viewId134);
        controller.newIntent(new Intent().putExtra(MainActivity.EXTRA_TAB_INDEX, 2));
        controller.newIntent(new Intent());
        Fragment page = controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == ViewIds.viewId135 && !f.isHidden()).findFirst().get();
        assertEquals("MineFragment", page.getClass().getSimpleName());
        assertEquals(2, bar.getCurrentItem());
        controller.newIntent(new Intent().putExtra(MainActivity.EXTRA_TAB_INDEX, 0));
        page = controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == ViewIds.viewId135 && !f.isHidden()).findFirst().get();
        assertTrue(page instanceof HomeFragment);
        assertEquals(0, bar.getCurrentItem());
    }

    @Test
    public void aHomePermissionAskRunsItsToolOnlyWhenAllAreGranted() {
        int[] runs = {0};
        app.common.PermissionCallback callback = new app.common.PermissionCallback(() -> { runs[0]++; return kotlin.Unit.INSTANCE; });
        callback.onGranted(java.util.Collections.singletonList("a"), false);
        callback.onGranted(java.util.Arrays.asList("a", "b"), true);
        assertEquals(1, runs[0]);
    }
}
