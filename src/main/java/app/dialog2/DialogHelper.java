/*
 * Chooses which dialog to show for an AppInfo and attaches callbacks that run the caller's install
 * or cancel action and log each outcome. show builds the view, configures it and shows it, in that
 * order, because AbstractDialog reads its listeners only when events fire. configure computes a
 * status label and a mode string once, so every event logged for one dialog carries the same
 * values and the same creation time.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.io.File;

import app.download.EventLogger;
import app.download.StatsBundles;
import app.update.policy.InstallRateLimiter;
import app.promo.data.PromoStore;
import app.ads.AdProvider;
import app.device.probe.DeviceSettings;
import lib.core.AdView;
import lib.core.ContextCallback;
import app.info.AppInfo;
import app.update.install.UpdateManager;
import app.download.task.DownloadHelper;

public abstract class DialogHelper {

    /**
     * Passes previous as true, so the ConfirmDialog or ImageDialog built in createView does not
     * dismiss an earlier tracked dialog.
     */
    public static Dialog show(Activity activity, AppInfo info, String policy, ContextCallback installCallback, ContextCallback cancelCallback) {

        AdView adView = createView(activity, info, true);

        configure(adView, activity, policy, installCallback, cancelCallback, info);

        return adView.show(activity, info);
    }

    public static AdView createView(Activity activity, AppInfo info, boolean previous) {

        AdView adView;

        // Trusted takes precedence over deprecated, so a deprecated but untrusted item gets
        // ImageDialog. Only the remaining case asks the ad provider, and it falls back to
        // ImageDialog when the provider returns null.
        if (info.isTrusted()) {
            adView = new ConfirmDialog(!previous, true);
        } else if (info.isDeprecated()) {
            adView = new ImageDialog(!previous, true);
        } else {

            AdProvider provider = UpdateManager.getInstance().getAdProvider();

            // When previous is true, the Context cast selects a different overload of the
            // provider's createView than the Activity one.
            adView = previous ? provider.createView((Context) activity, info) : provider.createView(activity, info);

            if (adView == null) {
                adView = new ImageDialog(!previous, true);
            }
        }
        return adView;
    }

    public static void configure(AdView adView, Context ctx, final String policy, final ContextCallback installCallback, final ContextCallback cancelCallback, final AppInfo info) {

        // Read once so that the install, cancel and show logs all carry the view's construction
        // time.
        final long createdTime = adView.getCreatedTime();

        final File file = DownloadHelper.getInstance(ctx).getFile(info.packageName);
        final String mode;
        final String status;

        // The checks run in order and the first match wins. Example: a forced item with a
        // downloaded file, on a device where canInstall is false, gives status "non_install" and a
        // mode equal to the file's absolute path. Without a file, the mode falls back to the
        // download URL.
        if (info.isLocalUrl()) {
            status = "gp";
            mode = info.downloadUrl;
        } else if (info.isRemoteUrl()) {
            status = "webview";
            mode = info.downloadUrl;
        } else if (info.isPlainMode()) {
            status = "dp";
            mode = info.downloadUrl;
        } else if (info.isForced() || info.isHidden()) {
            status = DeviceSettings.canInstall(ctx) ? "install" : "non_install";
            mode = file == null ? info.downloadUrl : file.getAbsolutePath();
        } else {
            status = "unknown";
            mode = file == null ? info.downloadUrl : file.getAbsolutePath();
        }

        ContextCallback positive = new ContextCallback() {
            @Override
            public boolean call(Object o) {

                Context context = (Context) o;

                // The timestamp is saved before the install callback runs, so it is recorded even
                // when installing returns false.
                PromoStore.saveTimestamp(context, info.packageName);

                boolean result = installCallback.call(context);

                // Only deprecated items under the "auto" or "pending" policy record a failed time,
                // whatever the install result was.
                if (info.isDeprecated() && ("auto".equals(policy) || "pending".equals(policy))) {
                    InstallRateLimiter.recordFailedTime(context, info);
                }

                // The boolean result is logged as 1 or 0, and the app status is read at click
                // time, not when the dialog was created.
                EventLogger.log(67305333, StatsBundles.buildLogExtras(createdTime, policy, status, "dialog", "install", result ? 1 : 0, mode, info.versionName, info.packageName, info.getStatus(context)), true);

                return result;
            }
        };

        ContextCallback negative = new ContextCallback() {
            @Override
            public boolean call(Object o) {

                Context context = (Context) o;

                // Uses the same log fields as the install path, but with the "cancel" action.
                boolean result = cancelCallback.call(context);

                EventLogger.log(67305333, StatsBundles.buildLogExtras(createdTime, policy, status, "dialog", "cancel", result ? 1 : 0, mode, info.versionName, info.packageName, info.getStatus(context)), true);

                return result;
            }
        };

        ContextCallback unused = new ContextCallback() {
            @Override
            public boolean call(Object o) {

                Context context = (Context) o;

                boolean result = cancelCallback.call(context);

                EventLogger.log(67305333, StatsBundles.buildLogExtras(createdTime, policy, status, "dialog", "cancel", result ? 1 : 0, mode, info.versionName, info.packageName, info.getStatus(context)), true);

                return result;
            }
        };

        adView.setConfirmListener(positive);
        adView.setCancelListener(negative);
        adView.setUnusedListener(unused);
        // On show, it logs only the creation time, the policy and a dialog tag, and it always
        // returns true.
        adView.setShowListener(new ContextCallback() {
            @Override
            public boolean call(Object o) {
                EventLogger.log(67305333, StatsBundles.buildLogExtras(createdTime, policy, "dialog"), true);
                return true;
            }
        });
    }
}
