package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.bridge.paster.PasteManager;
import com.weldeza.bridge.paster.itf.IPaste;
import com.weldeza.stepcount.wp.BaseHomeWPAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.module.login.LoginBridge;
import app.common.feature.FeatureModule;
import app.context.AppContextHolder;
import app.module.ModuleRegistry;
import app.ui.theme.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {
    private Application app;
    private final List<List<Object>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        new FeatureModule().init(app);
    }

    // The pages the rows open are recorded, with the paste's URLs named by their getters.
    private void recordPagesOpened() {
        PasteManager.INSTANCE.init((IPaste) Proxy.newProxyInstance(IPaste.class.getClassLoader(), new Class<?>[]{IPaste.class},
                (proxy, method, args) -> method.getName()));
        ModuleRegistry.register(LoginBridge.class.getName(), (LoginBridge) Proxy.newProxyInstance(LoginBridge.class.getClassLoader(),
                new Class<?>[]{LoginBridge.class}, (proxy, method, args) -> opened.add(Arrays.asList(args))));
    }

    @Test
    public void settingsTabOpensThePrivacyListWhoseRowsOpenTheirPagesAndEntryThePermissionScreen() {
        BaseHomeWPAct.Companion.setAgreed(true);
        MainTabActivity host = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        host.onTabSelected(2);
        shadowOf(Looper.getMainLooper()).idle();
        host.getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer).getView()
                .findViewById(ViewIds.rlPrivacySetting).performClick();
        Intent privacy = shadowOf(host).getNextStartedActivity();
        BaseHomeWPAct.Companion.setAgreed(false);
        recordPagesOpened();
        PrivacySettingActivity activity = Robolectric.buildActivity(PrivacySettingActivity.class, privacy).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.settingList);
        assertEquals(4, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(Arrays.asList(activity, "iqzUj8S3ovzc0en+", "getPrivacyAgreement", true), opened.get(0));
        assertEquals(Arrays.asList(activity, "h4zWgOKio9Xy0dDAhb7zgNeQoefU0erJhKbCgMSyoeD608vihrPoj9mQ",
                "getAccountManagementRulesConvention", false), opened.get(1));

        activity.findViewById(ViewIds.permissionEntry).performClick();
        assertEquals(PermissionActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(ViewIds.backButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionScreenRowsOpenTheAppSettings() {
        // onResume colours the statuses with hidden colour strings, which Color.parseColor rejects: the screen is only created.
        PermissionActivity2 activity = Robolectric.buildActivity(PermissionActivity2.class).create().get();
        for (int row : new int[]{ViewIds.permissionRow, ViewIds.settingsRow}) {
            activity.findViewById(row).performClick();
            assertEquals(app.getPackageName(), shadowOf(activity).getNextStartedActivity().getData().getSchemeSpecificPart());
        }
    }
}
