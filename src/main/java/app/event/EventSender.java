package app.event;

import android.os.Bundle;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Collections;

import app.analytics2.ReflectiveAppInfo;
import app.context.AppContextHolder;
import app.core.common.ServerUrls;
import app.lifecycle.StringDecoder;
import app.net.api.OkHttpHelper;
import logs.store.model.LogRecord;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import report.body.LogUploadBody;

/**
 * Uploads a bundle of analytics events to the analytics server: the bundle becomes one record of a LogUploadBody
 * (compressed, masked), posted with its signature; the callback gets 0 when the server took it, else the HTTP
 * code, or -1 when the request failed.
 */
public class EventSender {

    public interface ResultCallback {
        void onResult(int result);
    }

    public static void send(Bundle bundle, ReflectiveAppInfo appInfo, final ResultCallback callback) {
        LogUploadBody body = new LogUploadBody(Collections.singletonList(new LogRecord(toJson(bundle))),
                StringDecoder.decode(""), AppContextHolder.getChannel(), 0, appInfo == null ? null : appInfo.info);
        HttpUrl url = HttpUrl.get(ServerUrls.getBaseUrl() + StringDecoder.decode("")).newBuilder()
                .addQueryParameter(StringDecoder.decode(""), body.getSign()).build();
        OkHttpHelper.getClient().newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onResult(-1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                callback.onResult(response.isSuccessful() ? 0 : response.code());
            }
        });
    }

    public static JSONObject toJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            try {
                json.put(key, value instanceof Bundle ? toJson((Bundle) value) : JSONObject.wrap(value));
            } catch (Exception ignored) {
            }
        }
        return json;
    }
}
