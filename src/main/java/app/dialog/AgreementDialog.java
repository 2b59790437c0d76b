package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weldeza.stepcount.wp.BaseHomeWPAct;

import app.lifecycle.StringDecoder;
import app.module.ModuleLocator;
import app.ui.dialog.ViewDialog;
import app.ui.theme.ColorIds;
import app.ui.theme.LayoutIds;
import app.ui.theme.StyleIds;
import app.ui.theme.ViewIds;

import app.base.module.login.LoginBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementDialog extends ViewDialog {
    public final Function1<Boolean, Unit> callback;
    public TextView privacyView;
    public TextView userAgreementView;

    private static View inflateLayout(Context context, Function1<? super Boolean, Unit> callback2) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(callback2, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.agreementDialog, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    public AgreementDialog(Context context, Function1<? super Boolean, Unit> callback2) {
        super(context, inflateLayout(context, callback2), -1, 0, 0, 0.0f, 56, null);
        this.callback = (Function1<Boolean, Unit>) callback2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            attributes.height = -2;
            attributes.gravity = 17;
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        bindViews();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public final SpannableString buildSpannableText() {
        String string = getContext().getString(StyleIds.agreementContent);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.highlight)), 133, 141, 33);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.highlight)), 126, 132, 33);
        spannableString.setSpan(new StyleSpan(1), 133, 141, 33);
        spannableString.setSpan(new StyleSpan(1), 126, 132, 33);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNull(view, StringDecoder.decode(""));
                LoginBridge loginBridge = ModuleLocator.INSTANCE.get(LoginBridge.class);
                Context context = view.getContext();
                String string = AgreementDialog.this.getContext().getString(StyleIds.userAgreementTitle);
                Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
                LoginBridge.LoginBridgeDefaults.open(loginBridge, context, string, loginBridge.getTitle(), false, 8, null);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkNotNull(textPaint, StringDecoder.decode(""));
                textPaint.setColor(ContextCompat.getColor(AgreementDialog.this.getContext(), ColorIds.link));
            }
        }, 133, 141, 33);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNull(view, StringDecoder.decode(""));
                LoginBridge loginBridge = ModuleLocator.INSTANCE.get(LoginBridge.class);
                Context context = view.getContext();
                String string = AgreementDialog.this.getContext().getString(StyleIds.privacyPolicyTitle);
                Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
                loginBridge.openUrl(context, string, loginBridge.getMessage(), true);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkNotNull(textPaint, StringDecoder.decode(""));
                textPaint.setColor(ContextCompat.getColor(AgreementDialog.this.getContext(), ColorIds.link));
            }
        }, 126, 132, 33);
        return spannableString;
    }

    public final void setupLinkText() {
        TextView textView = (TextView) findViewById(ViewIds.agreementContent);
        textView.setText(buildSpannableText());
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void bindViews() {
        this.userAgreementView = (TextView) findViewById(ViewIds.agreeButton);
        this.privacyView = (TextView) findViewById(ViewIds.disagreeButton);
        TextView textView = this.userAgreementView;
        if (textView != null) {
            textView.setOnClickListener(view -> AgreementDialog.onAgreeClick(AgreementDialog.this, view));
        }
        TextView textView2 = this.privacyView;
        if (textView2 != null) {
            textView2.setOnClickListener(view -> AgreementDialog.onDisagreeClick(AgreementDialog.this, view));
        }
        setupLinkText();
    }

    public static final void onAgreeClick(AgreementDialog dialog, View view) {
        Intrinsics.checkNotNull(dialog, StringDecoder.decode(""));
        dialog.dismiss();
        Function0<Unit> callback2 = BaseHomeWPAct.Companion.getCallback();
        if (callback2 != null) {
            callback2.invoke();
        }
        dialog.callback.invoke(true);
    }

    public static final void onDisagreeClick(AgreementDialog dialog, View view) {
        Intrinsics.checkNotNull(dialog, StringDecoder.decode(""));
        dialog.dismiss();
        dialog.callback.invoke(false);
    }
}
