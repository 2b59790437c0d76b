/*
 * Wraps a prepared dialog in a fragment so a fragment manager can show it, with cancellation
 * routed through the fragment's onCancel to the listener given at creation.
 */
package app.common.availability;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Dialog fragment that shows a given dialog and forwards cancellation to an optional listener.
 * Without a dialog it falls back to an empty alert dialog and does not show it as a dialog.
 */
public class ErrorDialogFragment extends DialogFragment {

    public Dialog dialog = null;

    public DialogInterface.OnCancelListener cancelListener;

    @NonNull
    public static ErrorDialogFragment newInstance(@NonNull Dialog dialog, @Nullable DialogInterface.OnCancelListener listener) {
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        Dialog dialog2 = dialog;
        // Clearing the dialog's own listeners leaves cancel and dismiss handling to the fragment,
        // which the DialogFragment base class attaches when it shows the dialog; the caller's
        // listener is reached only through cancelListener.
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        fragment.dialog = dialog2;
        // A null listener leaves cancelListener unset, so onCancel then does nothing.
        if (listener != null) {
            fragment.cancelListener = listener;
        }
        return fragment;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        DialogInterface dialogInterface2 = dialogInterface;
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface2);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog result = this.dialog;
        // With no dialog given, showsDialog is turned off and an empty AlertDialog is built once
        // from the activity and reused on later calls; checkNotNull fails if the fragment has no
        // activity yet.
        if (result == null) {
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Context context = getActivity();
                Preconditions.checkNotNull(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            result = this.alertDialog;
        }
        return result;
    }

    @Nullable
    public Dialog alertDialog = null;


    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String str) {
        super.show(fragmentManager, str);
    }
}
