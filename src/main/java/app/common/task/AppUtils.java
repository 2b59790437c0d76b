/*
 * Static helpers that read the app's version code from the package manager and turn a Locale into
 * a hyphen-joined language tag, logging a warning instead of throwing when the package lookup
 * fails.
 */
package app.common.task;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

public class AppUtils {

    public static final com.google.android.gms.common.internal.GmsLogger LOGGER = new com.google.android.gms.common.internal.GmsLogger("CommonUtils", "");

    @NonNull
    public static String getAppVersion(@NonNull Context context) {
        // Stays empty if the package lookup throws, so callers get an empty string rather than an
        // exception.
        String versionCode = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException exception) {
            LOGGER.w("CommonUtils", "Exception thrown when trying to get app version " + exception.toString());
        }
        return versionCode;
    }

    @NonNull
    public static String getLocaleString(@NonNull Locale locale) {
        // Below Lollipop the tag is assembled by hand, skipping empty parts: language en, country
        // US and no variant give en-US, while en with variant POSIX and no country gives en-POSIX.
        if (com.google.android.gms.common.util.PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        }
        StringBuilder languageTag = new StringBuilder();
        languageTag.append(locale.getLanguage());
        if (!TextUtils.isEmpty(locale.getCountry())) {
            languageTag.append("-").append(locale.getCountry());
        }
        if (!TextUtils.isEmpty(locale.getVariant())) {
            languageTag.append("-").append(locale.getVariant());
        }
        return languageTag.toString();
    }
}
