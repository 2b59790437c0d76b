package ucd.uc8.ua2.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.signing.CommonUtils;
import app.context.AppContextHolder;

import app.lifecycle.StringDecoder;

public final class DeviceInfo {
    
    public static final DeviceInfo INSTANCE = new DeviceInfo();
    
    public Locale getLocale() {
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            ? Locale.getDefault(Locale.Category.DISPLAY)
            : Locale.getDefault();
        
        return locale;
    }
    
    public void populate(JSONObject appInfo) throws JSONException {
        Context context = AppContextHolder.getContext();
        String name = context.getPackageName();
        String channel = CommonUtils.getChannel(context);
        appInfo.put(StringDecoder.decode(""), channel);
        String promoter = CommonUtils.getAppVersion(context);
        appInfo.put(StringDecoder.decode(""), promoter);
        int code = AppContextHolder.getVersionCode();
        appInfo.put(StringDecoder.decode(""), code);
        String versionName = AppContextHolder.getVersionName();
        appInfo.put(StringDecoder.decode(""), versionName);
        String model = Build.MODEL;
        appInfo.put(StringDecoder.decode(""), model);
        String lang = getLocaleString();
        appInfo.put(StringDecoder.decode(""), lang);
        appInfo.put(StringDecoder.decode(""), name);
        int offsetMs = TimeZone.getDefault().getRawOffset();
        appInfo.put(StringDecoder.decode(""), offsetMs);
    }
    
    public String getLocaleString() {
        Locale locale = getLocale();
        
        String lang = locale.getLanguage();
        String region = locale.getCountry();
        if (TextUtils.isEmpty(region)) {
            return lang;
        }
        
        return lang + "_" + region;
    }
}
