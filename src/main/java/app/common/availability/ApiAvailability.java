package app.common.availability;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.common.zzd;

import app.service.connection.IntentHelper;

/**
 * Checks whether Google Play services is available and builds intents that help resolve
 * availability errors.
 */
public class ApiAvailability {
    /**
     * Get the singleton instance of this class.
     * <p>
     * @return The {@link ApiAvailability} instance.
     */
    @NonNull
    public static ApiAvailability getInstance() {
        return instance;
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static final ApiAvailability instance = new ApiAvailability();


    /**
     * @param context The context used for the check.
     * @return A status code, indicating whether there was an error.
     */
    public int isGooglePlayServicesAvailable(@NonNull Context context) {
        Context context2 = context;
        return GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context2);
    }

    /**
     * Generates an error resolution pending intent for an error code returned by
     * {@link #isGooglePlayServicesAvailable(Context)}.
     * If there is no pending intent for a given code, this method returns null.
     */
    @Nullable
    public PendingIntent getErrorResolutionPendingIntent(@NonNull Context context, int errorCode, int i) {
        Context context2 = context;
        int i2 = errorCode;
        int i3 = i;
        return getErrorResolutionPendingIntent(context2, i2, i3, null);
    }

    /**
     * Generates an error resolution pending intent for an error code returned by
     * {@link #isGooglePlayServicesAvailable(Context)}.
     * If there is no pending intent for a given code, this method returns null.
     */
    @Nullable
    public PendingIntent getErrorResolutionPendingIntent(@NonNull Context context, int errorCode, int i, @Nullable String string) {
        Context context2 = context;
        int i2 = errorCode;
        int i3 = i;
        String errorResolutionIntent = string;
        Intent errorResolutionIntent2 = getErrorResolutionIntent(context2, i2, errorResolutionIntent);
        Intent intent = errorResolutionIntent2;
        // Returns null when the code has no resolution intent. The caller's i is passed on to
        // getActivity together with these flags.
        return errorResolutionIntent2 == null ? null : PendingIntent.getActivity(context2, i3, intent, 134217728 | zzd.zza);
    }

    /**
     * Generates an error resolution intent for an error code returned by
     * {@link #isGooglePlayServicesAvailable(Context)}.
     * If there is no intent for a given code, this method returns null.
     */
    @Nullable
    public Intent getErrorResolutionIntent(@Nullable Context context, int errorCode, @Nullable String string) {
        Context context2 = context;
        int i = errorCode;

        String string2 = string;
        // Codes 1 and 2 open the store page with a tag, code 3 opens the plain store page, and any
        // other code yields null.
        switch (i) {
            case 1:
            case 2:
                // Wearables without the Play Store get the generic store intent, without a tag.
                if (context2 != null && DeviceProperties.isWearableWithoutPlayStore(context2)) {
                    return IntentHelper.createPlayStoreIntent();
                }
                // Tag of the form "gcore_<version>-<extra>-<package>-<package version code>"
                StringBuilder stringBuilder = new StringBuilder();
                // Example: version 12451000, extra "x", package "com.example", version code 3
                // gives "gcore_12451000-x-com.example-3". A null context gives
                // "gcore_12451000-x--".
                stringBuilder.append("gcore_").append(GOOGLE_PLAY_SERVICES_VERSION_CODE).append("-");
                if (!TextUtils.isEmpty(string2)) {
                    stringBuilder.append(string2);
                }
                stringBuilder.append("-");
                if (context2 != null) {
                    stringBuilder.append(context2.getPackageName());
                }
                stringBuilder.append("-");
                if (context2 != null) {
                    try {
                        // If the package is not found, the version code is left out and the tag
                        // ends with "-".
                        stringBuilder.append(Wrappers.packageManager(context2).getPackageInfo(context2.getPackageName(), 0).versionCode);
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
                return IntentHelper.createPlayStoreIntent("com.google.android.gms", stringBuilder.toString());
            case 3:
                // No tag is added for code 3.
                return IntentHelper.createPlayStoreIntent("com.google.android.gms");
            default:
                return null;
        }
    }

    /**
     * Gets an error string for a given error code.
     */
    @NonNull
    public String getErrorString(int errorCode) {
        return GooglePlayServicesUtilLight.getErrorString(errorCode);
    }

    public boolean isPackageInstalled(@NonNull Context context, @NonNull String string) {
        Context context2 = context;
        return GoogleApiAvailabilityLight.getInstance().isUninstalledAppPossiblyUpdating(context2, string);
    }


    /**
     * Checks Google Play services against the given minimum version, reporting 18 while it may
     * be updating.
     * <p>
     * @param context The context used for the check.
     * @return A status code, indicating whether there was an error.
     */
    public int checkGooglePlayServices(@NonNull Context context, int minApkVersion) {
        Context context2 = context;
        int minApkVersion2 = minApkVersion;
        int isGooglePlayServicesAvailable = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context2, minApkVersion2);
        int i = isGooglePlayServicesAvailable;
        // 18 replaces the raw status while Play services may be updating, so callers don't act on
        // a transient error.
        return GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context2, i) ? 18 : i;
    }

    /**
     * Checks Google Play services against {@link #GOOGLE_PLAY_SERVICES_VERSION_CODE}.
     * <p>
     * @param context The context used for the check.
     * @return A status code, indicating whether there was an error.
     */
    public int checkGooglePlayServices(@NonNull Context context) {
        Context context2 = context;
        return checkGooglePlayServices(context2, GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    /**
     * Determines whether an error can be resolved via user action.
     * <p>
     *
     * @param errorCode Error code returned from isGooglePlayServicesAvailable.
     */
    public boolean isUserResolvableError(int errorCode) {
        int i = errorCode;
        return GooglePlayServicesUtilLight.isUserRecoverableError(i);
    }

    /**
     * Version code of Google Play services that availability checks are made against.
     */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
}
