package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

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

    /**
     * The script's answer reaching the page, as evaluateScript hands it over. Asking for the storage permission
     * stops at its hidden (empty) name; the permission's answer then saves the answer into Downloads.
     */
    @Test
    public void theScriptsQuotedAnswerIsSavedWhole() throws Exception {
        WebViewActivity2 page = open();
        page.getHandler().sendMessage(Message.obtain(page.getHandler(), page.getMsgDownload(), "\"1234 steps\""));
        assertThrows(IllegalStateException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        page.onRequestPermissionsResult(1002, new String[]{""}, new int[]{0});
        VipPurchaseActivityTest.await(() -> ShadowToast.shownToastCount() >= 2);
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, saved.length);
        // The line break marker it replaces is a hidden (empty) string, so a break stands between any two characters.
        assertEquals("1234 steps", new String(Files.readAllBytes(saved[0].toPath()), "UTF-8").replace("\n", ""));
    }

    @Test
    public void aPagesPromptIsAnsweredSoItsScriptGoesOn() {
        WebViewActivity2 page = open();
        JsPromptResult result = new JsPromptResult(null);
        assertTrue(shadowOf((WebView) page.findViewById(ViewIds.webView)).getWebChromeClient()
                .onJsPrompt(page.findViewById(ViewIds.webView), URL, "name?", "", result));
        assertTrue(shadowOf(result).wasCancelled());
    }
}
