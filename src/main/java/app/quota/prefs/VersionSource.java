package app.quota.prefs;

import android.content.Context;
import android.content.pm.PackageManager;

import app.context.AppContextHolder;

/**
 * The installed app's version code; the quota counters start again when it changes.
 */
public final class VersionSource {

    public static long currentVersion() throws PackageManager.NameNotFoundException {
        Context context = AppContextHolder.getContext();
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
    }
}
