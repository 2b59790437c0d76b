package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import app.download.ImageLoader2;
import app.download.task.DownloadManager;
import app.info.AppInfo;
import app.lifecycle.StringDecoder;
import app.sdk.AdSettings;
import lib.core.AdExtras;
import lib.core.AdManager;
import lib.core.AdView;
import app.update.install.params.AdLoadParams;

public abstract class AdProvider {

    public volatile AdManager adManager;
    public volatile DownloadManager downloadManager;

    public AdProvider() {
    }

    public <T> T instantiate(String className) {
        try {
            Class<?> clz = Class.forName(className);
            Constructor<?> ctor = clz.getDeclaredConstructor();
            ctor.setAccessible(true);
            return (T) ctor.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public AdManager getAdManager() {
        if (adManager == null) {
            synchronized (this) {
                if (adManager == null) {
                    // look up the shared instance by reflection, fall back to the bundled one
                    try {
                        String className = StringDecoder.decode("");
                        Method method = Class.forName(className).getDeclaredMethod(StringDecoder.decode(""), new Class<?>[]{});
                        adManager = (AdManager) method.invoke(null, new Object[]{});
                    } catch (Exception e) {
                        adManager = new ImageLoader2();
                    }
                }
            }
        }
        return adManager;
    }


    public abstract String getPlacementId();


    public abstract int getPriority();


    public abstract DownloadManager createDownloadManager();


    public DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            synchronized (this) {
                if (downloadManager == null) {
                    downloadManager = createDownloadManager();
                    if (downloadManager == null) {
                        downloadManager = instantiate(
                                StringDecoder.decode(""));
                    }
                }
            }
        }
        return downloadManager;
    }

    public boolean shouldLoad(Context context, AdLoadParams params) {
        return true;
    }


    public boolean shouldShow(Context context, AppInfo appInfo) {
        return false;
    }


    public Drawable loadIcon(Context context) {
        return null;
    }


    public AdView createView(Activity activity, AppInfo appInfo) {
        return null;
    }

    public AdView createView(Context context, AppInfo appInfo) {
        return null;
    }

    public boolean isSupported(Context context, String packageName) {
        return false;
    }


    public AdExtras getAdExtras() {
        return null;
    }


    public AdSettings getSettings(AdLoadParams params) {
        return null;
    }

    public boolean requiresConsent() {
        return false;
    }


    public boolean isBlocked(Context context) {
        return false;
    }

    public boolean shouldRetry(Context context, final @Nullable AppInfo app) {
        return false;
    }

    public boolean shouldCache(Context context, AppInfo app) {
        return false;
    }


    public boolean shouldSkip(Context context, AppInfo app) {
        return false;
    }


    public boolean isEnabled(Context context) {
        return true;
    }


    public boolean isReady(Context context) {
        return false;
    }


    public long getRetryDelayMillis() {
        return TimeUnit.MINUTES.toMillis(15);
    }


    public long getTimeoutMillis() {
        return TimeUnit.HOURS.toMillis(1);
    }



    public long getCacheExpiryMillis() {
        return TimeUnit.HOURS.toMillis(48);
    }



    public long getSessionTimeoutMillis() {
        return TimeUnit.HOURS.toMillis(1);
    }


    public int getMaxAttempts() {
        return 4;
    }



    public Class<AdProvider> getType() {
        return AdProvider.class;
    }

}
