package app.base.home.vip.util;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Sets a WebView up for the app's own H5 pages: JavaScript and DOM storage on.
 */
public final class WebSetup {
    @SuppressLint("SetJavaScriptEnabled")
    public static void setup(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
