package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.theme.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivity2Test {
    private static final String URL = "https://example.org/privacy";

    private WebViewActivity2 open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class).putExtra("", URL);
        return Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
    }

    @Test
    public void opensTheUrlItIsGivenUnderItsTitle() {
        WebViewActivity2 page = open();
        assertEquals(URL, shadowOf((WebView) page.findViewById(ViewIds.webView)).getLastLoadedUrl());
        assertEquals(URL, ((TextView) page.findViewById(ViewIds.viewId57)).getText().toString());
        assertEquals(View.GONE, page.findViewById(ViewIds.copyButton).getVisibility());
        page.findViewById(ViewIds.viewId13).performClick();
        assertTrue(page.isFinishing());
    }
}
