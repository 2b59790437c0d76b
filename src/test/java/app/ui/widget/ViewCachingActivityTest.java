package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.weldeza.bridge.paster.PasteManager;
import com.weldeza.bridge.paster.itf.IPaste;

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
import app.vip.ui.IdRes2;

@RunWith(RobolectricTestRunner.class)
public class ViewCachingActivityTest {

    @Test
    public void agreementLinksOpenTheirPagesUnderlinedAndBackCloses() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app, 28, "", false, app.getPackageName(), com.weldeza.stepcount.R.string.app_name, 0);
        new FeatureModule().init(app);
        PasteManager.INSTANCE.init((IPaste) Proxy.newProxyInstance(IPaste.class.getClassLoader(), new Class<?>[]{IPaste.class},
                (proxy, method, args) -> method.getName()));
        List<List<Object>> opened = new ArrayList<>();
        ModuleRegistry.register(LoginBridge.class.getName(), (LoginBridge) Proxy.newProxyInstance(LoginBridge.class.getClassLoader(),
                new Class<?>[]{LoginBridge.class}, (proxy, method, args) -> opened.add(Arrays.asList(args))));

        ViewCachingActivity activity = Robolectric.buildActivity(ViewCachingActivity.class).setup().get();
        assertEquals("StepCount", ((TextView) activity.findViewById(IdRes2.labelText)).getText().toString());
        activity.findViewById(IdRes2.privacyAgreementText).performClick();
        activity.findViewById(IdRes2.userAgreementText).performClick();
        assertEquals(Arrays.asList(activity, activity.getString(com.weldeza.stepcount.R.string.privacyPolicyTitle),
                "getPrivacyAgreement", false), opened.get(0));
        assertEquals("getUserAgreement", opened.get(1).get(2));
        assertEquals(1, ((android.text.Spanned) ((TextView) activity.findViewById(IdRes2.userAgreementText)).getText())
                .getSpans(0, 4, android.text.style.UnderlineSpan.class).length);

        activity.findViewById(IdRes2.backButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
