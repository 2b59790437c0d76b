package app.upload2;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.config.AppConfig;
import app.lifecycle.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadClient {
    public static final UploadClient INSTANCE;
    public static OkHttpClient httpClient;

    static {
        StringDecoder.decode("");
        INSTANCE = new UploadClient();
    }

    public final OkHttpClient getClient() {
        if (httpClient == null) {
            OkHttpClient.Builder writeTimeout;
            OkHttpClient okHttpClient = new OkHttpClient();
            httpClient = okHttpClient;
            if (!(okHttpClient == null || (writeTimeout = okHttpClient.newBuilder()) == null)) {
                OkHttpClient.Builder connectTimeout = writeTimeout.connectTimeout(15, TimeUnit.SECONDS);
                if (!(connectTimeout == null)) {
                    OkHttpClient.Builder readTimeout = connectTimeout.readTimeout(15, TimeUnit.SECONDS);
                    if (!(readTimeout == null)) {
                        OkHttpClient.Builder writeTimeout2 = readTimeout.writeTimeout(15, TimeUnit.SECONDS);
                        if (writeTimeout2 != null) {
                            httpClient = writeTimeout2.build();
                        }
                    }
                }
            }
        }
        return httpClient;
    }

    public final void upload(File file, String str, int i, String str2, int i2, JSONObject jSONObject, Function1<? super JSONObject, Unit> callback) {
        OkHttpClient client = getClient();
        MultipartBody.Builder addFormDataPart = new MultipartBody.Builder().
                setType(MultipartBody.FORM).
                addFormDataPart(StringDecoder.decode(""), str2 + System.currentTimeMillis() + StringDecoder.decode(""), RequestBody.Companion.create(MediaType.Companion.parse(StringDecoder.decode("")), file)).
                addFormDataPart(StringDecoder.decode(""), str).
                addFormDataPart(StringDecoder.decode(""), String.valueOf(i)).
                addFormDataPart(StringDecoder.decode(""), str2).
                addFormDataPart(StringDecoder.decode(""), String.valueOf(i2));
        String decode = StringDecoder.decode("");
        String jSONObject2 = jSONObject.toString();
        MultipartBody build = addFormDataPart.addFormDataPart(decode, jSONObject2).build();
        Request build2 = new Request.Builder().
                url(AppConfig.INSTANCE.getServerUrl() + StringDecoder.decode("")).
                method(StringDecoder.decode(""), build).
                addHeader(StringDecoder.decode(""), StringDecoder.decode("")).
                build();
        if (client != null) {
            Call newCall = client.newCall(build2);
            if (!(newCall == null)) {
                newCall.enqueue(new Callback() {

                    @Override // okhttp3.Callback
                    public void onFailure(Call call, IOException iOException) {
                        if (callback != null) {
                            callback.invoke(null);
                        }
                    }

                    @Override // okhttp3.Callback
                    public void onResponse(Call call, Response response) {
                        String obj;
                        if (response.code() == 200) {
                            try {
                                ResponseBody body = response.body();
                                if (body == null || (obj = body.string()) == null) {
                                    obj = "";
                                }
                                if (TextUtils.isEmpty(obj)) {
                                    Function1 callback2 = callback;
                                    if (callback2 != null) {
                                        callback2.invoke(null);
                                        return;
                                    }
                                    return;
                                }
                                try {
                                    JSONObject jSONObject = new JSONObject(obj);
                                    if (jSONObject.optInt(StringDecoder.decode("")) == 1) {
                                        JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(""));
                                        Function1 callback3 = callback;
                                        if (callback3 != null) {
                                            callback3.invoke(optJSONObject);
                                        }
                                    } else {
                                        Function1 callback4 = callback;
                                        if (callback4 != null) {
                                            callback4.invoke(null);
                                        }
                                    }
                                } catch (Exception unused) {
                                    Function1 callback5 = callback;
                                    if (callback5 != null) {
                                        callback5.invoke(null);
                                    }
                                }
                            } catch (Exception unused2) {
                                Function1 callback6 = callback;
                                if (callback6 != null) {
                                    callback6.invoke(null);
                                }
                            }
                        } else {
                            Function1 callback7 = callback;
                            if (callback7 != null) {
                                callback7.invoke(null);
                            }
                        }
                    }
                });
            }
        }
    }
}
