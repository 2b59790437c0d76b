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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends ViewDialog {
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;
    public final String title;

    private static View inflateLayout(Context context, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(onConfirm, StringDecoder.decode(""));
        Intrinsics.checkNotNull(onCancel, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.confirmDialog, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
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
    public ConfirmDialog(Context context, Function0 onConfirm, Function0 onCancel, String title, int mask, DefaultConstructorMarker marker) {
        this(context, onConfirm, onCancel, (mask & 8) != 0 ? null : title);
    }

    public ConfirmDialog(Context context, Function0<Unit> onConfirm, Function0<Unit> onCancel, String title) {
        super(context, inflateLayout(context, onConfirm, onCancel), -1, 0, 0, 0.0f, 56, null);
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.title = title;
    }

    public static final void onConfirmClick(ConfirmDialog dialog, View view) {
        Intrinsics.checkNotNull(dialog, StringDecoder.decode(""));
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }

    public static final void onCancelClick(ConfirmDialog dialog, View view) {
        Intrinsics.checkNotNull(dialog, StringDecoder.decode(""));
        dialog.onCancel.invoke();
        dialog.dismiss();
    }
}
