package app.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.lifecycle.StringDecoder;
import app.ui.dialog.ViewDialog;
import app.ui.theme.LayoutIds;
import app.ui.theme.ViewIds;

import app.runtime.ChangeNotifier;
import app.runtime.jvm.functions.ResultSupplier;
import app.runtime.jvm.internal.ConstructorMarker;
import app.runtime.jvm.internal.Checks;

public final class ConfirmDialog extends ViewDialog {
    public final ResultSupplier<ChangeNotifier> onConfirm;
    public final ResultSupplier<ChangeNotifier> onCancel;
    public final String title;

    private static View inflateLayout(Context context, ResultSupplier<ChangeNotifier> onConfirm, ResultSupplier<ChangeNotifier> onCancel) {
        Checks.checkNotNull(context, StringDecoder.decode(""));
        Checks.checkNotNull(onConfirm, StringDecoder.decode(""));
        Checks.checkNotNull(onCancel, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.confirmDialog, new FrameLayout(context));
        Checks.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        String suffix;
        super.onCreate(bundle);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((AppCompatTextView) findViewById(ViewIds.confirmButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConfirmDialog.onConfirmClick(ConfirmDialog.this, view);
            }
        });
        ((AppCompatTextView) findViewById(ViewIds.cancelButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConfirmDialog.onCancelClick(ConfirmDialog.this, view);
            }
        });
        if (this.title == null) {
            if (Build.VERSION.SDK_INT >= 30) {
                suffix = StringDecoder.decode("");
            } else {
                suffix = StringDecoder.decode("");
            }
            ((AppCompatTextView) findViewById(ViewIds.confirmMessage)).setText(StringDecoder.decode("") + suffix);
            return;
        }
        ((AppCompatTextView) findViewById(ViewIds.confirmMessage)).setText(this.title);
    }

    // Falls back to no title when bit 8 of the mask is set.
    public ConfirmDialog(Context context, ResultSupplier onConfirm, ResultSupplier onCancel, String title, int mask, ConstructorMarker marker) {
        this(context, onConfirm, onCancel, (mask & 8) != 0 ? null : title);
    }

    public ConfirmDialog(Context context, ResultSupplier<ChangeNotifier> onConfirm, ResultSupplier<ChangeNotifier> onCancel, String title) {
        super(context, inflateLayout(context, onConfirm, onCancel), -1, 0, 0, 0.0f, 56, null);
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.title = title;
    }

    public static final void onConfirmClick(ConfirmDialog dialog, View view) {
        Checks.checkNotNull(dialog, StringDecoder.decode(""));
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }

    public static final void onCancelClick(ConfirmDialog dialog, View view) {
        Checks.checkNotNull(dialog, StringDecoder.decode(""));
        dialog.onCancel.invoke();
        dialog.dismiss();
    }
}
