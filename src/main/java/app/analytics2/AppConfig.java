/*
 * Resolves the app id, channel and key used for analytics and keeps them in one lazily built
 * instance. Constants decoded from byte arrays in the static block serve as last-resort values and
 * as the package name and signature that checkInstalled looks for. The constructor reads a bundled
 * resource table, then takes each value from that table, the AppInfo, or a built-in constant, with
 * test mode choosing which of two sets applies. getInstance builds the single instance on first
 * use and getAppId, getChannel and getKey read from it, so the AppInfo of the first call decides
 * all later results.
 */
package app.analytics2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.nio.ByteBuffer;

import app.strings.AppInfo;
import app.device.probe.AppPackageInfo;
import app.device.probe.ByteStringDecoder;
import app.host.HostEnv;
import app.resource.ResourceLoader;
import app.context.AppContextHolder;
import report.table.TableReader;

public class AppConfig {

    /**
     * Final values chosen by the constructor; the static getters read them through the shared
     * instance.
     */
    public final String appId;
    public final String channel;
    public final String key;
    public static final String RESOURCE_NAME;
    public static final String defaultAppId;
    public static final String defaultChannel;
    public static final String defaultKey;
    public static final String fallbackAppId;
    public static final String fallbackChannel;
    public static final String fallbackKey;
    public static final String placeholderId;
    public static final String packageName;
    public static final String expectedSignature;
    /**
     * checkPending and installed cache checkInstalled: the first non-emulator call clears
     * checkPending and stores its answer in installed.
     */
    public static boolean checkPending;
    public static boolean installed;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile AppConfig instance;

    static {
        RESOURCE_NAME = ByteStringDecoder.decode(new byte[]{
                22, -58, 86, -121, -11, 87, -30, 7, 35
        });
        defaultAppId = ByteStringDecoder.decode(new byte[]{
                -122, 71, 71, 7, 55, -93, -14, -14, 22, -26, 22, -58, -105, 71,
                -106, 54, 55, -46, 55, 71, 22, 71, -106, 55, 71, -106, 54, 55,
                -30, 38, -106, -26, 118, -10, 71, -10, -42, -30, 54, -10, -42,
                -14, 103, 99, -14, 39, -14, 119
        });
        defaultChannel = ByteStringDecoder.decode(new byte[]{
                -122, 71, 71, 7, 55, -93, -14, -14, 22, -26, 22, -58, -105, 71,
                -106, 54, 55, -46, 71, 39, 22, 54, -74, -30, 38, -106, -26, 118,
                -10, 71, -10, -42, -30, 54, -10, -42, -14, 103, 99, -14, 55,
                -14, 119
        });
        defaultKey = ByteStringDecoder.decode(new byte[]{
                -122, 71, 71, 7, 55, -93, -14, -14, 22, -26, 22, -58, -105, 71,
                -106, 54, 55, -46, 71, 39, 22, 54, -74, -30, 38, -106, -26, 118,
                -10, 71, -10, -42, -30, 54, -10, -42, -14, 103, 19, -14, 55,
                -106, -42, 7, -58, 86, -14
        });
        fallbackAppId = ByteStringDecoder.decode(new byte[]{
                -122, 71, 71, 7, 55, -93, -14, -14, 55, -30, 55, 87, 38, 54, 70,
                -26, -30, 54, -10, -42, -14, 103, 99, -14, 39, -14, 119
        });
        fallbackChannel = ByteStringDecoder.decode(new byte[]{
                -122, 71, 71, 7, 55, -93, -14, -14, 55, 38, -106, -89, -30, 55,
                87, 38, 54, 70, -26, -30, 54, -10, -42, -14, 103, 99, -14, 55,
                -14, 119
        });
        fallbackKey = ByteStringDecoder.decode(new byte[]{
                -122, 71, 71, 7, 55, -93, -14, -14, 55, 38, -106, -89, -30, 55,
                87, 38, 54, 70, -26, -30, 54, -10, -42, -14, 103, 19, -14, 55,
                -106, -42, 7, -58, 86, -14
        });

        placeholderId = ByteStringDecoder.decode(new byte[]{
                -122, 71, 71, 7, 55, -93, -14, -14, 55, -30, 22, 86, 54, -10,
                22, 7, 7, 55, -30, 54, -10, -42, -14, 103, 99, -14, 39, -14,
                119
        });

        packageName = ByteStringDecoder.decode(new byte[]{
                -10, 39, 118, -30, -121, 35, 3, 19, -125, 19, -109, -125, 99,
                99, -125, -109, 19, -125, 19, 3, 35
        });

        expectedSignature = ByteStringDecoder.decode(new byte[]{
                -125, 102, 35, 3, -125, 83, 51, 19, 83, -109, 67, -125, -125,
                86, 83, 35, 83, -109, 102, 70, 35, 86, 115, 70, -125, 115,
                -125, 102, -125, 22, 35, 83
        });

        checkPending = true;
        installed = false;
    }

    public AppConfig(Context context, AppInfo appInfo) {
        String extractedAppId = null;
        String extractedChannel = null;
        String extractedKey = null;
        String fallbackAppIdLocal = null;
        String fallbackChannelLocal = null;
        String fallbackKeyLocal = null;

        // A missing resource leaves all six table values null, so every value falls through to
        // appInfo and then to a constant.
        ByteBuffer buffer = ResourceLoader.load(context, RESOURCE_NAME);
        if (buffer != null) {
            // The table's first three fields feed test mode and its last three feed normal mode.
            TableReader reader = TableReader.read(buffer);
            extractedAppId = reader.getName();
            extractedChannel = reader.getPath();
            extractedKey = reader.getSource();
            fallbackAppIdLocal = reader.getTag();
            fallbackChannelLocal = reader.getLink();
            fallbackKeyLocal = reader.getIcon();
        }

        String effectiveAppId;
        String effectiveChannel;
        String effectiveKey;

        // Each value comes from the bundled table first, then from appInfo, then from the built-in default.
        if (appInfo.isTestMode()) {
            effectiveAppId = extractedAppId;
            if (TextUtils.isEmpty(effectiveAppId)) {
                effectiveAppId = appInfo.getAppId();
                if (TextUtils.isEmpty(effectiveAppId)) {
                    effectiveAppId = defaultAppId;
                }
            }
            effectiveChannel = extractedChannel;
            if (TextUtils.isEmpty(effectiveChannel)) {
                effectiveChannel = appInfo.getChannel();
                if (TextUtils.isEmpty(effectiveChannel)) {
                    effectiveChannel = defaultChannel;
                }
            }
            effectiveKey = extractedKey;
            if (TextUtils.isEmpty(effectiveKey)) {
                effectiveKey = appInfo.getAppSecret();
                if (TextUtils.isEmpty(effectiveKey)) {
                    effectiveKey = defaultKey;
                }
            }
        } else {
            // Normal mode uses the table's second triple and the fallback constants; for example,
            // with an empty tag and appInfo.getAppId() returning x, appId becomes x and
            // fallbackAppId is not used.
            effectiveAppId = fallbackAppIdLocal;
            if (TextUtils.isEmpty(effectiveAppId)) {
                effectiveAppId = appInfo.getAppId();
                if (TextUtils.isEmpty(effectiveAppId)) {
                    effectiveAppId = fallbackAppId;
                }
            }
            effectiveChannel = fallbackChannelLocal;
            if (TextUtils.isEmpty(effectiveChannel)) {
                effectiveChannel = appInfo.getChannel();
                if (TextUtils.isEmpty(effectiveChannel)) {
                    effectiveChannel = fallbackChannel;
                }
            }
            effectiveKey = fallbackKeyLocal;
            if (TextUtils.isEmpty(effectiveKey)) {
                effectiveKey = appInfo.getAppSecret();
                if (TextUtils.isEmpty(effectiveKey)) {
                    effectiveKey = fallbackKey;
                }
            }
        }

        this.appId = effectiveAppId;
        this.channel = effectiveChannel;
        this.key = effectiveKey;
    }

    /**
     * Returns the decoded constant directly; it does not depend on the instance or on any AppInfo.
     */
    public static String getPlaceholderId() {
        return placeholderId;
    }

    /**
     * Builds the shared instance on first use, so the appInfo passed here only matters if no
     * instance exists yet.
     */
    public static String getAppId(AppInfo appInfo) {
        return getInstance(appInfo).appId;
    }

    public static boolean checkInstalled(Context context) {
        // On an emulator the answer is false every time and the cached state is left untouched, so
        // a later non-emulator call still runs the check.
        if (HostEnv.isEmulator()) {
            return false;
        }

        // The package check runs once; later calls return the cached result.
        if (checkPending) {
            try {
                // Cleared before the lookup so that a thrown exception still counts as the one
                // check.
                checkPending = false;
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // the first catch turns into false.
                context.getPackageManager().getPackageInfo(packageName, 0);
                String signature = AppPackageInfo.getSignature(context, packageName);
                // installed is true only when the package's signature string equals
                // expectedSignature exactly.
                installed = expectedSignature.equals(signature);
                return installed;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
                return false;
            } catch (Exception e) {
                installed = false;
                return false;
            }
        }
        return installed;
    }

    public static String getChannel(AppInfo appInfo) {
        return getInstance(appInfo).channel;
    }

    public static String getKey(AppInfo appInfo) {
        return getInstance(appInfo).key;
    }

    /**
     * Double-checked locking: the outer test skips the lock once built, and the inner one stops
     * two threads that both saw null from each building an instance.
     */
    public static AppConfig getInstance(AppInfo appInfo) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    // The context comes from AppContextHolder, not from the caller; appInfo is
                    // used only during this construction.
                    instance = new AppConfig(AppContextHolder.getContext(), appInfo);
                }
            }
        }
        return instance;
    }
}
