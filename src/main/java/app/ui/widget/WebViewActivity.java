package app.ui.widget;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.lifecycle.StringDecoder;
import app.ui.main.SecureActivity;
import app.vip.ui.IdRes2;
import app.vip.ui.LayoutRes2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebViewActivity extends SecureActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        new Companion(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.webViewLayout);
        String url = StringDecoder.decode("");
        WebView webView = (WebView) findView(IdRes2.webView);
        WebSettings set = webView.getSettings();
        set.setJavaScriptEnabled(true);
        set.setAppCacheEnabled(true);
        set.setCacheMode(WebSettings.LOAD_DEFAULT);
        String cacheDir = getCacheDir().getPath();
        set.setAppCachePath(cacheDir);
        set.setBlockNetworkImage(false);
        set.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        set.setSupportZoom(true);
        set.setBuiltInZoomControls(true);
        set.setDisplayZoomControls(true);
        set.setBlockNetworkImage(false);
        set.setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= 26) {
            set.setSafeBrowsingEnabled(true);
        }
        set.setJavaScriptCanOpenWindowsAutomatically(true);
        set.setDomStorageEnabled(true);
        set.setSupportMultipleWindows(true);

        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);
        set.setAllowFileAccess(true);
        set.setGeolocationEnabled(true);

        WebView webView2 = (WebView) findView(IdRes2.webView);
        webView2.setFitsSystemWindows(true);

        WebView webView3 = (WebView) findView(IdRes2.webView);
        webView3.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebView webView4 = (WebView) findView(IdRes2.webView);
        webView4.loadUrl(url);

        WebView webView5 = (WebView) findView(IdRes2.webView);
        webView5.setOnKeyListener((view, keyCode, event) -> onKey(this, view, keyCode, event));
    }

    public View findView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) viewCache.put(id, view);
        }
        return view;
    }

    public static final boolean onKey(WebViewActivity activity, View view, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = (WebView) activity.findView(IdRes2.webView);
            boolean canGoBack = ((WebView) webView).canGoBack();
            if (canGoBack) {
                WebView webview = (WebView) activity.findView(IdRes2.webView);
                ((WebView) webview).goBack();
                return true;
            }
        }
        return false;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
