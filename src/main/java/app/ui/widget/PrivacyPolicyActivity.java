package app.ui.widget;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.weldeza.bridge.paster.PasteManager;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.module.login.LoginBridge;
import app.module.ModuleLocator;
import app.ui.main.SecureActivity;
import app.lifecycle.StringDecoder;
import app.ui.theme.LayoutIds;
import app.ui.theme.StyleIds;
import app.ui.theme.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import app.context.AppContextHolder;

public final class PrivacyPolicyActivity extends SecureActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.privacyPolicyLayout);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        TextView appNameTextView = (TextView) findCachedView(ViewIds.appName);
        if (appNameTextView != null) {
            appNameTextView.setText(AppContextHolder.getAppName());
        }

        ImageView backButton = (ImageView) findCachedView(ViewIds.policyBack);
        if (backButton != null) {
            backButton.setOnClickListener( (view) -> onBackClick(this, view));
        }

        Object spannableString1 = new SpannableString(((TextView) findCachedView(ViewIds.privacyPolicy)).getText().toString());
        ((SpannableString) spannableString1).setSpan(new UnderlineSpan(), 0, 4, 33);
        TextView tvPrivacyPolicy = (TextView) findCachedView(ViewIds.privacyPolicy);
        if (tvPrivacyPolicy != null) {
            tvPrivacyPolicy.setText(StringDecoder.decode(""));
        }
        TextView tvPrivacyPolicy2 = (TextView) findCachedView(ViewIds.privacyPolicy);
        if (tvPrivacyPolicy2 != null) {
            tvPrivacyPolicy2.setMovementMethod(LinkMovementMethod.getInstance());
        }
        TextView tvPrivacyPolicy3 = (TextView) findCachedView(ViewIds.privacyPolicy);
        if (tvPrivacyPolicy3 != null) {
            tvPrivacyPolicy3.setOnClickListener( (view) -> onPrivacyClick(this, view));
        }

        Object spannableString2 = new SpannableString(((TextView) findCachedView(ViewIds.userAgreement)).getText().toString());
        ((SpannableString) spannableString2).setSpan(new UnderlineSpan(), 0, 4, 33);
        TextView tvUserPolicy = (TextView) findCachedView(ViewIds.userAgreement);
        if (tvUserPolicy != null) {
            tvUserPolicy.setText((CharSequence) spannableString2);
        }
        TextView tvUserPolicy2 = (TextView) findCachedView(ViewIds.userAgreement);
        if (tvUserPolicy2 != null) {
            tvUserPolicy2.setMovementMethod(LinkMovementMethod.getInstance());
        }
        TextView tvUserPolicy3 = (TextView) findCachedView(ViewIds.userAgreement);
        if (tvUserPolicy3 != null) {
            tvUserPolicy3.setOnClickListener( (view) -> onUserAgreementClick(this, view));
        }
    }

    public static final void onPrivacyClick(PrivacyPolicyActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        LoginBridge loginBridge = ModuleLocator.INSTANCE.get(LoginBridge.class);
        PasteManager pasteManager = PasteManager.INSTANCE;
        String privacyAgreement = pasteManager.getPrivacyAgreement();
        loginBridge.openUrl(this$0, StringDecoder.decode(""), privacyAgreement, true);
    }

    public static final void onUserAgreementClick(PrivacyPolicyActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        LoginBridge loginBridge = ModuleLocator.INSTANCE.get(LoginBridge.class);
        PasteManager pasteManager = PasteManager.INSTANCE;
        String userAgreement = pasteManager.getUserAgreement();
        String string = this$0.getString(StyleIds.userAgreementTitle);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        LoginBridge.LoginBridgeDefaults.open(loginBridge, this$0, string, userAgreement, false, 8, null);
    }

    public static final void onBackClick(PrivacyPolicyActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.finish();
    }

    public View findCachedView(int i) {
        Map<Integer, View> cache = this.viewCache;
        Integer value = i;
        View cachedView = cache.get(value);
        if (cachedView == null) {
            cachedView = findViewById(i);
            if (cachedView != null) {
                cache.put(value, cachedView);
            } else {
                cachedView = null;
            }
        }
        return cachedView;
    }

    public PrivacyPolicyActivity() {
    }
}
