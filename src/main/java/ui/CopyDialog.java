/*
 * A full-width dialog that shows an agent value from AppConfig and copies it to the clipboard.
 * onCreate splits the agent string and puts its first part into view36 when at least two parts
 * exist. On every path it sets view35's text. It then wires view35 and view38 to copy the whole
 * agent string, and two image views to dismiss. Copying goes through copyToClipboard, which writes
 * a plain-text clip and then shows a toast.
 */
package ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kotlin.text.StringsKt;

import app.config.AppConfig;
import app.lifecycle.StringDecoder;
import app.toast.ToastShower;
import app.ui.dialog.ViewDialog;
import app.vip.ui.IdRes2;
import app.vip.ui.LayoutRes2;

import kotlin.jvm.internal.Intrinsics;

public final class CopyDialog extends ViewDialog {

    public CopyDialog(Context context) {
        // The view is inflated in a static helper because an instance method can't be called
        // before the super constructor returns.
        super(context, inflateView(context), -1, -1, 0, 0.0f, 48, null);
    }

    private static View inflateView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AFkqHAZOMA=="));
        // Inflating with a root attaches the layout to a throwaway FrameLayout and returns that
        // FrameLayout, so the dialog's content is the wrapper holding the layout.
        View viewInflate = LayoutInflater.from(context).inflate(LayoutRes2.layout11, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(viewInflate, StringDecoder.decode(""));
        return viewInflate;
    }

    /**
     * Static click handlers that take the dialog explicitly; both copy handlers copy the given
     * string using the clicked view's context.
     */
    public static final void copyText(String str, CopyDialog copyDialog, View view) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(copyDialog, StringDecoder.decode(""));
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        copyDialog.copyToClipboard(context, str);
    }

    public static final void closeDialog(CopyDialog copyDialog, View view) {
        Intrinsics.checkNotNullParameter(copyDialog, StringDecoder.decode(""));
        copyDialog.dismiss();
    }

    public static final void copyTextFromButton(String str, CopyDialog copyDialog, View view) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(copyDialog, StringDecoder.decode(""));
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        copyDialog.copyToClipboard(context, str);
    }

    public static final void closeDialogFromButton(CopyDialog copyDialog, View view) {
        Intrinsics.checkNotNullParameter(copyDialog, StringDecoder.decode(""));
        copyDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final String agent = AppConfig.INSTANCE.getAgent();
        // With ignoreCase false and a limit of 0, the split returns every part with no cap on
        // their number.
        List<String> parts = StringsKt.split(agent, new String[]{StringDecoder.decode("")}, false, 0);
        if (parts != null && !parts.isEmpty()) {
            // An agent with no separator makes get(1) throw IndexOutOfBoundsException, and the
            // catch then sets only view35, so view36 keeps its layout text.
            try {
                String str = parts.get(0);
                // the second part must exist, otherwise the fallback text is shown
                String str2 = parts.get(1);
                ((TextView) findViewById(IdRes2.view36)).setText(str);
                ((TextView) findViewById(IdRes2.view35)).setText(StringDecoder.decode(""));
            } catch (Throwable throwable) {
                ((TextView) findViewById(IdRes2.view35)).setText(StringDecoder.decode(""));
            }
        } else {
            ((TextView) findViewById(IdRes2.view35)).setText(StringDecoder.decode(""));
        }
        // The listeners capture the whole agent string rather than the split part, so either copy
        // view puts the full value on the clipboard.
        TextView textView = (TextView) findViewById(IdRes2.view35);
        if (textView != null) {
            textView.setOnClickListener(view -> copyText(agent, this, view));
        }
        ImageView imageView = (ImageView) findViewById(IdRes2.view07);
        if (imageView != null) {
            imageView.setOnClickListener(view -> closeDialog(this, view));
        }
        ImageView imageView2 = (ImageView) findViewById(IdRes2.view08);
        if (imageView2 != null) {
            imageView2.setOnClickListener(view -> closeDialogFromButton(this, view));
        }
        ((TextView) findViewById(IdRes2.view38)).setOnClickListener(view -> copyTextFromButton(agent, this, view));
    }

    /**
     * The looked-up service is cast to ClipboardManager, so it must be the clipboard service or
     * the cast throws. A null service throws before anything is copied; otherwise the new clip
     * replaces the primary clip and a toast follows.
     */
    public final void copyToClipboard(Context context, String str) {
        Object systemService = context.getSystemService(StringDecoder.decode(""));
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), str));
        ToastShower.show(context, StringDecoder.decode(""), 0, 4, null);
    }
}
