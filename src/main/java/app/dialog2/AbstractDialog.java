/*
 * Builds a dialog through a subclass hook, then wires its cancel and show events to stored
 * callbacks and to the ad provider's extras before showing it. A static weak reference remembers
 * the last tracked dialog, so a later dialog can dismiss it first. Listeners must be set before
 * show, because the show and cancel handlers and the positive-button listener read them only when
 * their events fire. Dialogs for deprecated info cannot be cancelled by back press or by an
 * outside touch.
 */
package app.dialog2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.lang.ref.WeakReference;

import lib.core.AdExtras;
import lib.core.AdView;
import lib.core.ContextCallback;
import app.info.AppInfo;
import app.update.install.UpdateManager;

public abstract class AbstractDialog implements AdView {

    /**
     * Weak, so a finished dialog can still be garbage collected; get() may return null at any
     * time, and show checks for that.
     */
    public static WeakReference lastDialog = new WeakReference(null);
    public final boolean dismissPrevious;
    public final boolean trackDialog;
    public long createdTime;
    public ContextCallback showListener;
    public ContextCallback cancelListener;
    public ContextCallback confirmListener;

    public AbstractDialog(boolean dismissPrevious, boolean trackDialog) {
        // Captured at construction, not at show time; DialogHelper reads it through getCreatedTime
        // and puts it into every event it logs for this dialog.
        this.createdTime = System.currentTimeMillis();
        this.dismissPrevious = dismissPrevious;
        this.trackDialog = trackDialog;
    }

    @Override
    public final long getCreatedTime() {
        return createdTime;
    }

    public abstract Dialog createDialog(Activity activity, final AppInfo info);

    @Override
    public final Dialog show(final Activity activity, final AppInfo info) {

        // The callbacks receive the application context rather than the activity, both here and in
        // createPositiveListener calls from subclasses.
        final Context applicationContext = activity.getApplicationContext();
        Dialog dialog = createDialog(activity, info);

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                AdExtras adExtras = UpdateManager.getInstance().getAdProvider().getAdExtras();
                if (adExtras != null) {
                    adExtras.onCancel();
                }
                AbstractDialog.this.getCancelListener().call(applicationContext);
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                AbstractDialog.this.getShowListener().call(applicationContext);
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        // Deprecated info makes the dialog non-cancelable, so a back press cannot trigger the
        // cancel listener above.
        dialog.setCancelable(!info.isDeprecated());

        // Runs before lastDialog is replaced below, so it targets the earlier dialog and not this
        // one.
        if (dismissPrevious) {

            Dialog previous = (Dialog) lastDialog.get();

            if (previous != null && previous.isShowing()) {
                // Any exception from dismissing the old dialog is ignored, so the new dialog is
                // still shown.
                try {
                    previous.dismiss();
                } catch (Exception e) {
                    // This is fine!
                }
            }
        }

        if (trackDialog) {
            lastDialog = new WeakReference(dialog);
        }

        // Any exception from show is swallowed, so the method still returns the dialog even if it
        // never appeared.
        try {
            dialog.show();
        } catch (Exception e) {
            // This is fine!
        }

        // AlertDialog buttons are only available after the dialog is shown, so this step comes
        // after show. For trusted, deprecated info, the negative button then moves the whole task
        // to the background instead of dismissing.
        if (info.isTrusted() && info.isDeprecated() && dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.moveTaskToBack(true);
                }
            });
        }

        return dialog;
    }

    /**
     * Subclasses attach the returned listener to their positive button. On click it notifies the
     * ad extras, if present, and then runs the confirm callback with the context captured here.
     */
    public DialogInterface.OnClickListener createPositiveListener(final Context context) {

        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AdExtras adExtras = UpdateManager.getInstance().getAdProvider().getAdExtras();
                if (adExtras != null) {
                    adExtras.onConfirm();
                }
                AbstractDialog.this.getConfirmListener().call(context);
            }
        };
    }

    @Override
    public final void setShowListener(ContextCallback showListener) {
        this.showListener = showListener;
    }

    @Override
    public final void setCancelListener(ContextCallback cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public final void setConfirmListener(ContextCallback confirmListener) {
        this.confirmListener = confirmListener;
    }

    public final ContextCallback getShowListener() {
        return showListener;
    }

    public final ContextCallback getCancelListener() {
        return cancelListener;
    }

    @Override
    public final void setUnusedListener(ContextCallback unusedListener) {
    }

    public final ContextCallback getConfirmListener() {
        return confirmListener;
    }
}
