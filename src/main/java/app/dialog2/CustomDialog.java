/*
 * Inflates a fixed layout into a title-less dialog and offers chainable setters that reveal an
 * icon, a title, a message and two buttons. Each of these stays hidden until its setter is called.
 * A separate progress area can replace the body while a download runs; setProgress drives it and
 * also closes the dialog when progress reaches completion. The positive button either closes the
 * dialog or, when the ad provider needs consent and the launch source is "apk", switches to the
 * progress area and stays open.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.launch.LaunchActivity;
import lib.core.ColorIds;
import lib.core.DrawableIds;
import lib.core.LayoutIds;
import lib.core.ViewIds;
import app.update.install.UpdateManager;

public class CustomDialog extends Dialog {
    public final LinearLayout bodyLayout;
    public final RelativeLayout progressLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView messageView;
    public final Button negativeButton;
    public final Button positiveButton;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public int accentColor;

    public CustomDialog(final Context context) {

        super(context);

        // getWindow can return null, so the window setup is guarded.
        Window window = getWindow();

        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE); // Must be called before "setContentView"
            window.setBackgroundDrawableResource(DrawableIds.BACKGROUND);
            window.setDimAmount(0.60f);
        }

        // Resolved once here; only buttons marked as highlighted get this text color.
        accentColor = ContextCompat.getColor(context, ColorIds.ACCENT);

        setCanceledOnTouchOutside(false);
        // The content must be set before the findViewById calls below, because they look up views
        // in this layout.
        setContentView(LayoutIds.DIALOG_CUSTOM);

        bodyLayout = (LinearLayout) findViewById(ViewIds.BODY_LAYOUT);
        iconView = (ImageView) findViewById(ViewIds.ICON);
        // Optional parts start hidden and become visible only through their setters. The message
        // view is never hidden.
        iconView.setVisibility(View.GONE);
        titleView = (TextView) findViewById(ViewIds.TITLE);
        titleView.setVisibility(View.GONE);
        messageView = (TextView) findViewById(ViewIds.MESSAGE);
        negativeButton = (Button) findViewById(ViewIds.NEGATIVE_BUTTON);
        negativeButton.setVisibility(View.GONE);
        positiveButton = (Button) findViewById(ViewIds.POSITIVE_BUTTON);
        positiveButton.setVisibility(View.GONE);
        progressBar = (ProgressBar) findViewById(ViewIds.PROGRESS_BAR);
        progressText = (TextView) findViewById(ViewIds.PROGRESS_TEXT);
        progressLayout = (RelativeLayout) findViewById(ViewIds.PROGRESS_LAYOUT);
        progressLayout.setVisibility(View.GONE);

        //noinspection ConstantConditions
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public CustomDialog setTitleText(CharSequence title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    /**
     * Unlike the other setters, this one does not change visibility, because the message view is
     * always visible.
     */
    public CustomDialog setMessage(final CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public CustomDialog setIcon(final Drawable icon) {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(icon);
        return this;
    }

    public CustomDialog setPositiveButton(final CharSequence text, boolean highlighted, final DialogInterface.OnClickListener listener) {
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(text);
        if (highlighted) {
            positiveButton.setTextColor(accentColor);
        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Trace: with a listener set, consent required and source "apk", the body is
                    // hidden, the progress area is shown, the listener runs, and the dialog stays
                    // open for setProgress. Any other combination runs the listener and then
                    // dismisses. A null listener skips the swap, but the dismiss check below does
                    // not depend on the listener.
                    if (UpdateManager.getInstance().getAdProvider().requiresConsent() && "apk".equals(LaunchActivity.getSource())) {
                        getBodyLayout(CustomDialog.this).setVisibility(View.GONE);
                        getProgressLayout(CustomDialog.this).setVisibility(View.VISIBLE);
                    }
                    listener.onClick(CustomDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
                // Uses the same two conditions as above, negated. When a listener is set, exactly
                // one outcome happens: either the view swaps and stays open, or the dialog is
                // dismissed.
                if (!UpdateManager.getInstance().getAdProvider().requiresConsent() || !"apk".equals(LaunchActivity.getSource())) {
                    CustomDialog.this.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * Resolves a string resource and delegates. Both of these overloads leave the button without
     * the accent color.
     */
    public CustomDialog setNegativeButton(int textId, DialogInterface.OnClickListener listener, boolean dismiss) {
        return setNegativeButton(getContext().getString(textId), listener, dismiss);
    }

    public CustomDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener, boolean dismiss) {
        return setNegativeButton(text, false, listener, dismiss);
    }

    public final CustomDialog setNegativeButton(final CharSequence text, boolean highlighted, final DialogInterface.OnClickListener clickListener, final boolean dismiss) {
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(text);
        if (highlighted) {
            negativeButton.setTextColor(accentColor);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(CustomDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
                // When dismiss is false, the dialog stays open after the listener runs.
                // ImageDialog relies on this so its cancel button only sends the task to the
                // background.
                if (dismiss) {
                    CustomDialog.this.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * Exactly 100 dismisses the dialog, but the bar and text are still updated afterwards. A value
     * above 100 is passed through unchanged and does not dismiss. For 42, the text reads "42%".
     */
    public void setProgress(int progress) { // from 0 to 100
        if (progress == 100) {
            this.dismiss();
        }
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
    }

    /**
     * Static accessors that the anonymous positive-button listener uses to reach this dialog's
     * layouts.
     */
    public static LinearLayout getBodyLayout(CustomDialog dialog) {
        return dialog.bodyLayout;
    }

    public static RelativeLayout getProgressLayout(CustomDialog dialog) {
        return dialog.progressLayout;
    }
}
