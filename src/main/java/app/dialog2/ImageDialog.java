/*
 * Builds a CustomDialog whose title, message and highlighted positive button come from AppInfo
 * fields. Deprecated items also get a cancel button that sends the task to the background. The
 * most recently built dialog is kept in a static field, so a main-looper handler can push download
 * progress into it or close it. An icon from the ad provider is set right away, and an optional ad
 * manager can later replace it with a loaded bitmap and log whether loading succeeded or failed.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import app.download.EventLogger;
import app.download.StatsBundles;
import lib.core.AdManager;
import lib.core.StringIds;
import app.info.AppInfo;
import app.update.install.UpdateManager;

public class ImageDialog extends AbstractDialog {

    /**
     * Overwritten by each createDialog call, so handler messages reach the most recently built
     * dialog, whether or not it is showing.
     */
    public static CustomDialog currentDialog;

    public ImageDialog(boolean dismissPrevious, boolean trackDialog) {
        super(dismissPrevious, trackDialog);
    }

    public static CustomDialog getCurrentDialog() {
        return currentDialog;
    }

    /**
     * Bound to the main looper, so the work in handleMessage runs on the UI thread whichever
     * thread sends the message. Code 666 reads the "num" int as progress, and code 250 dismisses.
     */
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 666) {
                if (getCurrentDialog() != null) {
                    getCurrentDialog().setProgress(msg.getData().getInt("num"));
                }
            }
            if (msg.what == 250) {
                if (getCurrentDialog() != null) {
                    getCurrentDialog().dismiss();
                }
            }
        }
    };

    @Override
    public Dialog createDialog(final Activity activity, final AppInfo info) {

        final Context applicationContext = activity.getApplicationContext();

        final CustomDialog customDialog = new CustomDialog(activity);

        customDialog.setTitleText(info.iconUrl);
        customDialog.setMessage(info.bannerUrl);
        customDialog.setPositiveButton(info.sizeText, true, createPositiveListener(applicationContext));

        if (info.isDeprecated()) {
            // Passing false keeps the dialog open after the listener runs. Because the dialog is
            // also non-cancelable, pressing cancel only moves the task to the background.
            customDialog.setNegativeButton(StringIds.CANCEL, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.moveTaskToBack(true);
                }
            }, false);
        }

        final ImageView icon = customDialog.getIconView();

        currentDialog = customDialog;

        Drawable drawable = UpdateManager.getInstance().getAdProvider().loadIcon(applicationContext);

        if (drawable != null) {
            customDialog.setIcon(drawable);
        }

        AdManager adManager = UpdateManager.getInstance().getAdProvider().getAdManager();

        if (adManager != null) {
            // The bitmap is applied through runOnUiThread, so the view changes run on the UI
            // thread whichever thread delivers onLoaded. onFailed only logs and touches no views.
            adManager.load(activity, info.signature, new AdManager.LoadListener() {
                @Override
                public void onLoaded(final Bitmap bitmap) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            EventLogger.log(67305333, StatsBundles.buildLogExtras(ImageDialog.this.getCreatedTime(), info.signature, 1), true);
                            icon.setImageBitmap(bitmap);
                            // Visibility is set directly here, because setIcon has not run when
                            // the provider returned no icon.
                            icon.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onFailed(String reason) {
                    EventLogger.log(67305333, StatsBundles.buildLogExtras(ImageDialog.this.getCreatedTime(), info.signature, 0), true);
                }
            });
        }

        return customDialog;
    }

}
