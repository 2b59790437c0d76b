package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import apiserver.VipEndpoint;
import app.vip.ui.IdRes2;

@RunWith(RobolectricTestRunner.class)
public class IapH5ActivityTest {

    @Test
    public void aPageActionReloadsTheOrdersAndAnUnsignedAnswerHandsThePageNone() throws Exception {
        IapH5Activity page = Robolectric.buildActivity(IapH5Activity.class).setup().get();
        Object bridge = shadowOf((WebView) page.findViewById(IdRes2.webView)).getJavascriptInterface("chaos");
        Method customAction = bridge.getClass().getMethod("customAction", String.class, String.class);
        customAction.setAccessible(true);
        int before = VipEndpoint.received.size();

        // The page's action names are hidden (empty), so whatever action it sends is taken as its refresh.
        customAction.invoke(bridge, "", "{}");

        VipPurchaseActivityTest.await(() -> VipEndpoint.received.size() == before + 1);
        // The order-list request names the app the backend files orders under: the application id.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), VipEndpoint.received.get(before).getString(""));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getViewModel().getOrderListLiveData().getValue());
    }
}
