package app.network;

import android.text.TextUtils;
import android.util.Log;

import java.net.URLEncoder;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ApiRequester {

    public static final ApiRequester INSTANCE = new ApiRequester();

    // Default-argument bridge: bit 8 of the mask means resultKey was left out.
    public static String requestDefault(ApiRequester apiRequester, String service, String body, String url, String resultKey, int mask, Object marker) {
        if ((mask & 8) != 0) {
            resultKey = "";
        }
        return apiRequester.request(service, body, url, resultKey);
    }

    public final String request(String service, String body, String url, String resultKey) {
        Intrinsics.checkNotNullParameter(service, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(resultKey, StringDecoder.decode(""));
        try {
            String encode = URLEncoder.encode(body, StringDecoder.decode(""));
            String body2 = StringDecoder.decode("") + encode;
            if (TextUtils.equals(resultKey, StringDecoder.decode(""))) {
                body2 = body2 + StringDecoder.decode("");
            }
            if (TextUtils.equals(resultKey, StringDecoder.decode(""))) {
                body2 = body2 + StringDecoder.decode("");
            }
            return HttpPoster.post(url, service, body2);
        } catch (Exception e) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + e);
            return null;
        }
    }
}
