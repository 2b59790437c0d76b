/*
 * Drives a WebView as a script engine. init takes the WebView from the JSBuilder, enables
 * JavaScript, installs the chrome and page clients, creates the queue that carries native messages
 * to the page and exposes a ChaosBridge to the page as _nativeWindow. Page messages reach
 * handleJsExec, which either forwards a service call to the bridge or, for the init prefix,
 * connects and returns a new session token. injectScript loads the chaos.js asset once per URL,
 * with the fragment ignored, and records it in loadedUrls. init has to run first, because the
 * other methods read builder, bridge and engineQueue.
 */
package com.chaos.engine.js;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.chaos.engine.js.bridge.JsBridgeMode;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.ChaosBridge;
import com.chaos.library.NativeToEngineQueue;
import com.chaos.library.NetworkListener;
import com.chaos.library.NetworkMonitor;
import com.chaos.library.NotifyMessage;
import com.chaos.library.PluginManager;
import com.chaos.library.builder.ChaosBuilder;
import com.chaos.library.engine.ChaosEngine;

import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import app.device.probe.PermissionUtils;

public class ChaosJsEngine extends ChaosEngine {
    public ChaosBridge bridge;
    public JSBuilder builder;
    public NativeToEngineQueue engineQueue;
    /**
     * handleJsExec tests the same prefixes as literal strings rather than reading these fields.
     */
    public final String jsExecInitPrefix;
    public final String jsExecPrefix;
    public NetworkMonitor networkMonitor;
    /**
     * Holds the most recent value from generateSessionToken.
     */
    public int sessionToken;
    public WebView webView;
    public final String tag = "JSEngine";
    /**
     * Starting at 0 makes the first clearCache call pass the one-minute throttle.
     */
    public long lastCacheClearTime = 0;
    /**
     * Keys are page URLs with any fragment removed; the only value ever stored is true.
     */
    public HashMap<String, Boolean> loadedUrls = new HashMap<>();

    public ChaosJsEngine() {
        this.bridge = null;
        this.jsExecPrefix = "__jsExec__:";
        this.jsExecInitPrefix = "__jsExec_init__:";
        this.networkMonitor = new NetworkMonitor();
    }

    private void startNetworkMonitor(Context context) {
        this.networkMonitor.init(context, new NetworkListener() {
            @Override
            public void onNetworkChange(int i) {
                NotifyMessage notifyMessage;
                // Zero or above is reported as online and a negative code as offline, with the
                // code sent as text, e.g. -1 becomes ("offline", "-1").
                if (i >= 0) {
                    notifyMessage = new NotifyMessage("online", "" + i);
                } else {
                    notifyMessage = new NotifyMessage("offline", "" + i);
                }
                ChaosJsEngine.this.engineQueue.notifyEngine(notifyMessage);
            }
        });
    }

    private void addJsBridge(WebView webView, ChaosBridge chaosBridge) {
        // Below API 17 the page gets no native bridge at all.
        if (Build.VERSION.SDK_INT < 17) {
            Log.i("JSEngine", "Disabled addJavascriptInterface() bridge since Android version is old.");
            return;
        }
        JsInterface jsInterface = new JsInterface(chaosBridge);
        if (webView != null) {
            webView.addJavascriptInterface(jsInterface, "_nativeWindow");
        }
    }

    private void bindChromeClient() {
        JsChromeClient chromeClient = new JsChromeClient(this, this.builder.getChrome());
        WebView webView = this.webView;
        if (webView != null) {
            webView.setWebChromeClient(chromeClient);
        }
    }

    private void bindWebViewClient() {
        JsWebViewClient webViewClient = new JsWebViewClient(this, this.builder.getClient());
        WebView webView = this.webView;
        if (webView != null) {
            webView.setWebViewClient(webViewClient);
        }
    }

    private void enableJavaScript() {
        try {
            WebView webView = this.webView;
            if (webView == null) {
                return;
            }
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
        } catch (Exception ignored) {
        }
    }

    private void unregisterNetwork() {
        NetworkMonitor networkMonitor = this.networkMonitor;
        if (networkMonitor != null) {
            // Relies on builder, so calling this before init fails.
            networkMonitor.unregister(this.builder.getActivity());
        }
    }

    public Activity getActivity() {
        return this.builder.getActivity();
    }

    public String handleJsExec(String origin, String callbackId, String message) {
        // Example: "__jsExec__:[\"S\",\"A\",\"{}\"]" skips the 11-character prefix, then calls the
        // bridge with service S, action A and argument text "{}". Bad JSON or a null bridge reply
        // gives "", while null tells the caller the message matched neither prefix.
        if (message != null && message.length() > 3 && message.startsWith("__jsExec__:")) {
            try {
                JSONArray jsonArray = new JSONArray(message.substring(11));
                String service = jsonArray.getString(0);
                String action = jsonArray.getString(1);
                String jsExec = this.bridge.jsExec(service, action, callbackId, jsonArray.getString(2));
                if (jsExec != null) {
                    return jsExec;
                }
                return "";
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
        } else if (message == null || !message.startsWith("__jsExec_init__:")) {
            return null;
        } else {
            // Connects the engine, then returns the new session token as decimal text.
            connect();
            return "" + generateSessionToken();
        }
    }

    public boolean isUrlLoaded(String url) {
        if (this.loadedUrls.containsKey(url)) {
            return this.loadedUrls.get(url).booleanValue();
        }
        return false;
    }

    public void injectScript() {
        if (this.webView == null) {
            return;
        }
        // The WebView is used on the UI thread, and it is checked again there because destroy may
        // null it before the task runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ChaosJsEngine.this.webView == null) {
                    return;
                }
                String url = ChaosJsEngine.this.webView.getUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                if (url.contains("#")) {
                    url = url.split("#")[0];
                }
                if (!ChaosJsEngine.this.isUrlLoaded(url)) {
                    // The URL is marked before loading, so another call for the same page does
                    // nothing.
                    ChaosJsEngine.this.markUrlLoaded(url);
                    WebViewUtils.loadAssetScript(ChaosJsEngine.this.webView, "chaos.js");
                }
            }
        });
    }

    public synchronized void markUrlLoaded(String url) {
        this.loadedUrls.put(url, true);
    }

    public synchronized void clearLoadedUrls() {
        this.loadedUrls.clear();
    }

    public void loadUrl(String url) {
        try {
            if (this.webView != null) {
                this.webView.loadUrl(url);
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void clearCache() {
        if (this.builder == null || getActivity() == null) {
            return;
        }
        // Example: last clear at 10,000 ms and a call at 50,000 gives 40,000, which is skipped; a
        // call at 75,000 proceeds. A negative gap after a clock change is let through.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - this.lastCacheClearTime;
        // Clears at most once per minute.
        if (elapsed >= 0 && elapsed < 60000) {
            return;
        }
        // The time is recorded before the clear is posted, so calls made while it is pending are
        // throttled too.
        this.lastCacheClearTime = currentTimeMillis;
        if (this.builder.getActivity() == null) {
            return;
        }
        this.builder.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewUtils.clearWebCache(ChaosJsEngine.this.getActivity());
            }
        });
    }

    @Override
    public void closePage() {
        JSBuilder jsBuilder = this.builder;
        if (jsBuilder == null || jsBuilder.getActivity() == null) {
            return;
        }
        // Finishes the host activity, which closes the page.
        this.builder.getActivity().finish();
    }

    public int generateSessionToken() {
        SecureRandom secureRandom = new SecureRandom();
        // The bound makes the token fall between 0 and Integer.MAX_VALUE - 1, so it is never
        // negative.
        int nextInt = secureRandom.nextInt(Integer.MAX_VALUE);
        this.sessionToken = nextInt;
        return nextInt;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing webView makes pending injectScript tasks return early; unregisterNetwork then
        // needs builder still set.
        this.webView = null;
        unregisterNetwork();
    }

    @Override
    public void init(ChaosBuilder chaosBuilder, PluginManager pluginManager) {
        // Any ChaosBuilder that is not a JSBuilder throws ClassCastException here.
        JSBuilder jsBuilder = (JSBuilder) chaosBuilder;
        this.builder = jsBuilder;
        this.webView = jsBuilder.getWebView();
        enableJavaScript();
        bindChromeClient();
        bindWebViewClient();
        // The queue is created before the plugin manager and the network listener get it, since
        // both send messages through engineQueue.
        NativeToEngineQueue nativeToEngineQueue = new NativeToEngineQueue(this);
        this.engineQueue = nativeToEngineQueue;
        nativeToEngineQueue.addBridgeMode(new JsBridgeMode());
        pluginManager.setNativeToEngineQueue(this.engineQueue);
        this.bridge = new ChaosBridge(pluginManager);
        addJsBridge(this.webView, this.bridge);
        // Without an activity there is no network monitor, but the bridge is already installed.
        if (this.builder.getActivity() == null) {
            return;
        }
        // 0 is PackageManager.PERMISSION_GRANTED, so monitoring starts only when network-state
        // access is held.
        if (PermissionUtils.checkSelfPermission(this.builder.getActivity(), "android.permission.ACCESS_NETWORK_STATE") == 0) {
            startNetworkMonitor(this.builder.getActivity());
        }
    }
}
