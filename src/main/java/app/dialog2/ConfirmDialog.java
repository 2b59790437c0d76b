/*
 * Builds a platform AlertDialog in a light Holo dialog theme. Its title, message and positive
 * button text come from AppInfo fields, and only deprecated items get a cancel button.
 */
package app.dialog2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import lib.core.StringIds;
import app.info.AppInfo;

public class ConfirmDialog extends AbstractDialog {

    public ConfirmDialog(boolean dismissPrevious, boolean trackDialog) {
        super(dismissPrevious, trackDialog);
    }

    @Override
    public Dialog createDialog(final Activity activity, final AppInfo info) {

        final Context applicationContext = activity.getApplicationContext();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);

        builder
                .setTitle(info.iconUrl)
                .setMessage(info.bannerUrl)
                .setPositiveButton(info.sizeText, createPositiveListener(applicationContext));

        if (info.isDeprecated()) {
            // A null listener keeps the platform default, which dismisses the dialog. For trusted,
            // deprecated items, AbstractDialog.show replaces this click handler after showing.
            builder.setNegativeButton(StringIds.CANCEL, null);
        }

        Dialog dialog = builder.create();
        Window window = dialog.getWindow();

        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE); // Must be called before the dialog is shown
            // Transparent window background, with the content behind the dialog dimmed to 60%.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setDimAmount(0.60f);
        }

        return dialog;
    }

}
