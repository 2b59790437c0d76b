package app.telemetry;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.google.flatbuffers.FlatBufferBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import app.cache.request.Listener;
import app.cloud.sync.UpdateTask;
import app.context.AppContextHolder;
import app.device.probe.DeviceIdProvider;
import app.network.util.NetworkUtils;
import com.weldeza.bridge.paster.PasteManager;

/**
 * The device report of a sync request: each put helper writes one of the device's or app's values into the
 * FlatBuffers builder and gives its offset, before the request's table opens.
 */
public abstract class BaseRequest implements Listener {
    private final Context context;
    private final String tag;
    private final UpdateTask task;

    public BaseRequest(Context context, String tag, UpdateTask task) {
        this.context = context;
        this.tag = tag;
        this.task = task;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getUrl() {
        return task.getDefaultValue();
    }

    /** The version of the request's layout that the server reads. */
    @Override
    public byte getProtocolVersion() {
        return 7;
    }

    /** The task's interval in minutes. */
    public short getTimeoutMinutes() {
        return (short) (task.getIntervalMillis() / 60000L);
    }

    public int putLocale(FlatBufferBuilder pw) {
        return pw.createString(Locale.getDefault().toString());
    }

    public int putModel(FlatBufferBuilder pw) {
        return pw.createString(Build.MODEL);
    }

    public int putBrand(FlatBufferBuilder pw) {
        return pw.createString(Build.BRAND);
    }

    public int putChannel(FlatBufferBuilder pw) {
        return pw.createString(PasteManager.paste.getChannel());
    }

    public int putSdkVersion(FlatBufferBuilder pw) {
        return pw.createString(Build.VERSION.RELEASE);
    }

    public int putProductId(FlatBufferBuilder pw) {
        return pw.createString(PasteManager.INSTANCE.getAppId());
    }

    public int putAppId(FlatBufferBuilder pw) {
        return pw.createString(AppContextHolder.getPackageName());
    }

    public int putDeviceId(FlatBufferBuilder pw) {
        return pw.createString(DeviceIdProvider.getDeviceId());
    }

    public int putFlags(FlatBufferBuilder pw) {
        return pw.createString(AppContextHolder.isDebuggable() ? "1" : "0");
    }

    public int putNetwork(FlatBufferBuilder pw) {
        return pw.createString(String.valueOf(NetworkUtils.getNetworkType(context)));
    }

    public int putNetworkType(FlatBufferBuilder pw) {
        return pw.createString(String.valueOf(NetworkUtils.getNetworkTypeCode(context)));
    }

    public int putCountry(FlatBufferBuilder pw) {
        return pw.createString(Locale.getDefault().getCountry());
    }

    public int putCountryCode(FlatBufferBuilder pw) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return pw.createString(telephony != null ? telephony.getSimCountryIso() : "");
    }

    public int putCarrier(FlatBufferBuilder pw) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return pw.createString(telephony != null ? telephony.getNetworkOperatorName() : "");
    }

    public int putCpuInfo(FlatBufferBuilder pw) {
        return pw.createString(Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
    }

    public int putUserAgent(FlatBufferBuilder pw) {
        return pw.createString(WebSettings.getDefaultUserAgent(context));
    }

    /** The user's tag offsets; none are known here. */
    public int[] putTagList(FlatBufferBuilder pw) {
        return null;
    }

    /** Extra value offsets; none are known here. */
    public int[] putExtras(FlatBufferBuilder pw) {
        return null;
    }

    /** Adds the values every request shares; false when they can't be written. */
    public boolean appendCommonJson(JSONObject json) {
        try {
            fillExtras(json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static void fillExtras(JSONObject json) throws JSONException {
        json.put("version_name", AppContextHolder.getVersionName());
        json.put("version_code", AppContextHolder.getVersionCode());
    }
}
