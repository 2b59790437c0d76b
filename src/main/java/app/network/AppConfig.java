package app.network;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

import app.lifecycle.StringDecoder;
import hera.util.IoUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
    public static final String NULL_VALUE = null;
    public static final AppConfig INSTANCE;
    public static final String APP_ID;
    public static final String APP_KEY;
    public static String baseUrl;

    static {
        StringDecoder.decode("");
        INSTANCE = new AppConfig();
        APP_ID = StringDecoder.decode("");
        APP_KEY = StringDecoder.decode("");
        baseUrl = "";
    }

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String requestValue(String appid, String apikey) {
        Intrinsics.checkNotNullParameter(appid, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(apikey, StringDecoder.decode(""));
        String hostUrl = StringDecoder.decode("")
                + StringDecoder.decode("") + appid
                + StringDecoder.decode("") + apikey;
        HttpURLConnection urlConnection = null;
        BufferedReader bufferedReader = null;
        try {
            URLConnection connection = new URL(hostUrl).openConnection();
            if (connection == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }

            urlConnection = (HttpURLConnection) connection;
            urlConnection.setRequestMethod(StringDecoder.decode(""));
            urlConnection.connect();

            // Header fields are fetched but not used.
            for (String value : urlConnection.getHeaderFields().keySet()) {
            }
            StringBuilder headStringBuilder = new StringBuilder();

            bufferedReader =
                    new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            String temp;
            while ((temp = bufferedReader.readLine()) != null) {
                headStringBuilder.append(temp);
            }
            JSONObject jsonObject = new JSONObject(headStringBuilder.toString());
            String appValue = jsonObject.getString(StringDecoder.decode(""));
            Intrinsics.checkNotNullExpressionValue(appValue, StringDecoder.decode(""));
            return appValue;
        } catch (Exception e) {
            return NULL_VALUE;
        } finally {
            IoUtils.close(bufferedReader);
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    public final void setBaseUrl(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, StringDecoder.decode(""));
        AppConfig.baseUrl = baseUrl;
    }

    public final String getAppId() {
        return APP_ID;
    }

    public final String getAppKey() {
        return APP_KEY;
    }
}
