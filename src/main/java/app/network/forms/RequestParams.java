package app.network.forms;

import android.os.Bundle;

import java.util.Map;

import app.lifecycle.StringDecoder;

public class RequestParams {

    public static class SingletonHolder {
        public static RequestParams instance = new RequestParams();

        public static RequestParams get() {
            return instance;
        }
    }

    public static RequestParams getInstance() {
        return SingletonHolder.get();
    }

    public Bundle bundle = new Bundle();
    public Map<String, String> headers = null;

    public void clear() {
        if (bundle != null)
            bundle.clear();
        if (headers != null)
            headers.clear();
    }

    public void setAccessToken(String token) {
        bundle.putString(StringDecoder.decode(""), token);
    }

    public void setHeaders(Map<String, String> header) {
        headers = header;
    }

    public void setLoggedIn(boolean result) {
        bundle.putBoolean(StringDecoder.decode(""), result);
    }

    public String getAccessToken() {
        return bundle.getString(StringDecoder.decode(""));
    }

    public void setSessionKey(String key) {
        bundle.putString(StringDecoder.decode(""), key);
    }

    public String getSessionKey() {
        return bundle.getString(StringDecoder.decode(""));
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public boolean isLoggedIn() {
        return bundle.getBoolean(StringDecoder.decode(""));
    }
}
