package app.privacy.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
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
import app.vip.ui.IdRes2;
import app.vip.ui.LayoutRes2;
import app.ui.theme.StyleIds;

import app.context.AppContextHolder;

/**
 * Screen with the app label, a back button and two underlined agreement links that open their
 * pages.
 */
public class PrivacyActivity extends SecureActivity {

    /**
     * Views already found by id, kept so repeated findCachedView calls skip findViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes2.activityPrivacy);

        // Null when the theme has no action bar, hence the check.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        ((TextView) findCachedView(IdRes2.labelText)).setText(AppContextHolder.getAppName());

        ((ImageView) findCachedView(IdRes2.backButton)).setOnClickListener(v -> onBackClick(this, v));

        // toString() drops any spans from the layout text, so only the underline below remains.
        // The text needs at least 4 characters, or setSpan throws IndexOutOfBoundsException.
        SpannableString privacySpannable = new SpannableString(((TextView) findCachedView(IdRes2.privacyAgreementText)).getText().toString());
        privacySpannable.setSpan(new UnderlineSpan(), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findCachedView(IdRes2.privacyAgreementText)).setText(privacySpannable);
        ((TextView) findCachedView(IdRes2.privacyAgreementText)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findCachedView(IdRes2.privacyAgreementText)).setOnClickListener(v -> onAgreementClick(this, v));

        // Same rule as the privacy text: fewer than 4 characters makes setSpan throw.
        SpannableString userSpannable = new SpannableString(((TextView) findCachedView(IdRes2.userAgreementText)).getText().toString());
        userSpannable.setSpan(new UnderlineSpan(), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findCachedView(IdRes2.userAgreementText)).setText(userSpannable);
        ((TextView) findCachedView(IdRes2.userAgreementText)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findCachedView(IdRes2.userAgreementText)).setOnClickListener(v -> onUserAgreementClick(this, v));
    }

    /** 方法说明: 点击返回按钮时关闭当前界面 */
    private static void onBackClick(PrivacyActivity as, View v) {
        as.finish();
    }

    /** 方法说明: 点击隐私政策文字时打开隐私政策页面 */
    private static void onAgreementClick(PrivacyActivity activity, View v) {
        LoginBridge bridge = ModuleLocator.INSTANCE.get(LoginBridge.class);
        Context bFrom = v.getContext();
        String bTitle = activity.getString(StyleIds.privacyPolicyTitle);
        // Opens the privacy page titled with the localized string and using the address from
        // PasteManager.
        LoginBridge.LoginBridgeDefaults.open(bridge, bFrom, bTitle, PasteManager.INSTANCE.getPrivacyAgreement(), false, 8, null);
    }

    /** 方法说明: 点击用户协议时打开用户协议页面 */
    private static void onUserAgreementClick(PrivacyActivity activity, View v) {
        LoginBridge bridge = ModuleLocator.INSTANCE.get(LoginBridge.class);
        Context bFrom = v.getContext();
        String bTitle = activity.getString(StyleIds.userAgreementTitle);
        // Same call as the privacy link, but with the user agreement title and address.
        LoginBridge.LoginBridgeDefaults.open(bridge, bFrom, bTitle, PasteManager.INSTANCE.getUserAgreement(), false, 8, null);
    }

    /**
     * Returns the view for idVar, or null when the layout has none. Misses are not cached, so a
     * later call searches again.
     */
    public View findCachedView(int idVar) {
        Map<Integer, View> viewMap = this.viewCache;
        View view = viewMap.get(idVar);
        if (view == null) {
            view = findViewById(idVar);
            if (view != null) {
                viewMap.put(idVar, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
