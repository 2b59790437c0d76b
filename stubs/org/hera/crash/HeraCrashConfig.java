package org.hera.crash;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

import app.crash.collector.CrashInfoCollector;

/**
 * Stand-in for the "Hera" crash SDK's configuration (not served): the app, its ids, channel and
 * version, and the collectors that build each report. Test mode (report through the upload
 * screen) and silent mode (handler wrapped by one collector) are off unless set; no custom data
 * is added to reports.
 */
public class HeraCrashConfig {
    public final Application application;
    public final String appId;
    public final String appKey;
    public final String channel;
    public final List<BaseCollector> collectors;
    public String extra;
    public boolean testMode;
    public boolean silentMode;
    public BaseCollector collector;

    public HeraCrashConfig(Application application, String appId, String appKey, String channel,
                           List<BaseCollector> collectors) {
        this.application = application;
        this.appId = appId;
        this.appKey = appKey;
        this.channel = channel;
        this.collectors = collectors;
    }

    public static String getChannel(HeraCrashConfig config) {
        return config.channel;
    }

    public static String getExtra(HeraCrashConfig config) {
        return config.extra;
    }

    public static String getChannelId(CrashInfoCollector.CrashInfoSource source) {
        return source.getChannelId();
    }

    public static String getCustomData(CrashInfoCollector.CrashInfoSource source) {
        return null;
    }

    public Application getApplication() {
        return application;
    }

    public List<BaseCollector> getCollectors() {
        return collectors;
    }

    public BaseCollector getCollector() {
        return collector;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isSilentMode() {
        return silentMode;
    }

    public boolean isDebuggable() {
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getChannelName() {
        return channel;
    }

    public String getAppPackageName() {
        return application.getPackageName();
    }

    public PackageInfo getPackageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public String getVersionName() {
        return getPackageInfo().versionName;
    }

    public int getVersionCode() {
        return (int) getPackageInfo().getLongVersionCode();
    }
}
