/*
 * Stands in for the hybrid JS-bridge SDK's builder (not served), written from the app's callers: it puts the
 * caller's clients on a WebView, lets the page send custom actions to the app's listener through a JavaScript
 * interface ("chaos".customAction(action, json)), and hands the app's actions to the page's
 * window.onCustomAction(action, data). Registered plug-ins are only recorded.
 */
package com.chaos.engine.js.builder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chaos.library.CallbackContext;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JSBuilder {
    public interface CustomActionListener {
        String onAction(String action, JSONObject data, CallbackContext callbackContext);
    }

    public final Map<String, Class<?>> plugins = new HashMap<>();
    private WebView webView;
    private Activity activity;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private CustomActionListener listener;

    public JSBuilder setWebViewClient(WebViewClient client) {
        webViewClient = client;
        return this;
    }

    public JSBuilder setWebViewChrome(WebChromeClient client) {
        webChromeClient = client;
        return this;
    }

    public JSBuilder setWebView(WebView view) {
        webView = view;
        return this;
    }

    public JSBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public JSBuilder registerChaosPlugIn(String name, Class<?> plugin) {
        plugins.put(name, plugin);
        return this;
    }

    public JSBuilder addCustomActionListener(CustomActionListener listener) {
        this.listener = listener;
        return this;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public JSBuilder buider() {
        if (webView == null) return this;
        if (webViewClient != null) webView.setWebViewClient(webViewClient);
        if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String customAction(String action, String data) throws Exception {
                CallbackContext callbackContext = new CallbackContext();
                return listener == null ? null
                        : listener.onAction(action, new JSONObject(data == null ? "{}" : data), callbackContext);
            }
        }, "chaos");
        return this;
    }

    public void callJsCustomAction(String action, JSONObject data, ValueCallback<String> callback) {
        if (webView == null) return;
        String script = "window.onCustomAction && window.onCustomAction(" + JSONObject.quote(action) + "," + data + ")";
        webView.post(() -> webView.evaluateJavascript(script, callback));
    }
}
