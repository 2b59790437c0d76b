package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.vip.ui.IdRes2;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void backKeyStepsBackThroughThePagesFirst() {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WebView web = page.findViewById(IdRes2.webView);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertFalse(WebViewActivity.onKey(page, web, KeyEvent.KEYCODE_BACK, back));
        shadowOf(web).setCanGoBack(true);
        assertTrue(WebViewActivity.onKey(page, web, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }
}
