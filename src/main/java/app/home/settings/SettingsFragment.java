package app.home.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.weldeza.bridge.home.ResultType;
import com.weldeza.bridge.paster.PasteManager;

import java.util.LinkedHashMap;
import java.util.Map;

import app.support.ServiceLocator;
import app.result.CameraConfigFactory;
import app.result.ResultNavigator;
import app.account.bridge.AccountBridge;
import app.module.ModuleLocator;
import app.module.ModuleRegistry;
import app.ui.base.BaseRefreshFragment;
import app.lifecycle.StringDecoder;
import app.ui.theme.LayoutIds;
import app.ui.theme.StyleIds;
import app.ui.theme.ViewIds;
import app.ui.widget.PrivacyPolicyActivity;
import app.ui.widget.PrivacySettingActivity;
import app.context.AppContextHolder;
import app.base.module.state.AccountObservable;
import app.base.module.login.LoginBridge;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends BaseRefreshFragment {
    public Map<Integer, View> viewCache;

    public SettingsFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragmentSettings;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        RelativeLayout navButton = (RelativeLayout) findCachedView(ViewIds.rlAccountSettings);
        if (navButton != null) {
            navButton.setOnClickListener(listener -> onNavClick(SettingsFragment.this, listener));
        }
        RelativeLayout commonCategory = (RelativeLayout) findCachedView(ViewIds.rlCommon);
        if (commonCategory != null) {
            commonCategory.setOnClickListener(listener -> onCommonClick(SettingsFragment.this, listener));
        }
        RelativeLayout wordPhotoButton = (RelativeLayout) findCachedView(ViewIds.rlWordWritePhoto);
        if (wordPhotoButton != null) {
            wordPhotoButton.setOnClickListener(listener -> onWordWritePhotoClick(SettingsFragment.this, listener));
        }
        RelativeLayout carButton = (RelativeLayout) findCachedView(ViewIds.rlCar);
        if (carButton != null) {
            carButton.setOnClickListener(listener -> onCarClick(SettingsFragment.this, listener));
        }
        RelativeLayout solveButton = (RelativeLayout) findCachedView(ViewIds.rlCommonSign);
        if (solveButton != null) {
            solveButton.setOnClickListener(listener -> onCommonSignClick(SettingsFragment.this, listener));
        }
        RelativeLayout privacyButton = (RelativeLayout) findCachedView(ViewIds.rlPrivacySetting);
        if (privacyButton != null) {
            privacyButton.setOnClickListener(listener -> onPrivacySettingClick(SettingsFragment.this, listener));
        }
        RelativeLayout onUserAgreementClick = (RelativeLayout) findCachedView(ViewIds.rlUserAgreement);
        if (onUserAgreementClick != null) {
            onUserAgreementClick.setOnClickListener(listener -> SettingsFragment.onUserAgreementClick(SettingsFragment.this, listener));
        }
        RelativeLayout accountRelativeLayout = (RelativeLayout) findCachedView(ViewIds.rlAccount);
        if (accountRelativeLayout != null) {
            accountRelativeLayout.setOnClickListener(listener -> onAccountClick(SettingsFragment.this, listener));
        }
        RelativeLayout tvPrivacyPolicy = (RelativeLayout) findCachedView(ViewIds.rlService);
        if (tvPrivacyPolicy != null) {
            tvPrivacyPolicy.setOnClickListener(listener -> onServiceClick(SettingsFragment.this, listener));
        }
        ((RelativeLayout) findCachedView(ViewIds.rlFeedback)).setOnClickListener(listener -> onFeedbackClick(SettingsFragment.this, listener));
        TextView textView = (TextView) findCachedView(ViewIds.tvAppName);
        if (textView != null) {
            textView.setText(AppContextHolder.getAppName());
        }
    }

    // Looks the id up under the fragment's root view and caches hits.
    public View findCachedView(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View parent = SettingsFragment.this.getView();
            if (parent != null) {
                view = parent.findViewById(i);
                if (view != null) {
                    map.put(Integer.valueOf(i), view);
                    return view;
                }
            }
            return null;
        }
        return view;
    }

    public static final void onAccountClick(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ModuleRegistry.instance.get(AccountBridge.class)
                    .openAccount((Context) activity);
        }
    }

    public static final void onFeedbackClick(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Context context = fragment.getContext();
        if (context != null) {
            fragment.startActivity(new Intent(context, PrivacyPolicyActivity.class));
        }
    }

    public static final void onUserAgreementClick(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        // Either hand the agreement URL to an external activity or show it in-app.
        if (ModuleLocator.instance.get(AccountObservable.class).isActive()) {
            Uri uri = Uri.parse(PasteManager.INSTANCE.getUserAgreement());
            Intrinsics.checkNotNullExpressionValue(uri, StringDecoder.decode(""));
            Intent intent = new Intent(StringDecoder.decode(""), uri);
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.startActivity(intent);
            }
            return;
        }
        LoginBridge loginBridge = ModuleLocator.instance.get(LoginBridge.class);
        Context activeAccount = view.getContext();
        String string = fragment.getString(StyleIds.userAgreementTitle);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        LoginBridge.LoginBridgeDefaults.open(loginBridge, activeAccount, string, PasteManager.INSTANCE.getUserAgreement(), false, 8, null);
    }

    public static final void onNavClick(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Context accountBridge = fragment.getContext();
        if (accountBridge != null) {
            ModuleRegistry.instance.get(AccountBridge.class)
                    .openSettings((Context) accountBridge);
        }
    }

    public static final void onCommonClick(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Context context = fragment.getContext();
        if (context != null) {
            ResultNavigator.ResultNavigatorDefaults.navigate(ModuleRegistry.instance.get(ResultNavigator.class), context, CameraConfigFactory.instance.create(ResultType.TYPE_COMMON), null, null, 12, null);
        }
    }

    public static final void onWordWritePhotoClick(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Context context = fragment.getContext();
        if (context != null) {
            ResultNavigator.ResultNavigatorDefaults.navigate(ModuleRegistry.instance.get(ResultNavigator.class), context, CameraConfigFactory.instance.create(ResultType.TYPE_WORD_WRITE_PHOTO), null, null, 12, null);
        }
    }

    public static final void onCarClick(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Context context = fragment.getContext();
        if (context != null) {
            ResultNavigator.ResultNavigatorDefaults.navigate(ModuleRegistry.instance.get(ResultNavigator.class), context, CameraConfigFactory.instance.create(ResultType.TYPE_CAR), null, null, 12, null);
        }
    }

    public static final void onCommonSignClick(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Context context = fragment.getContext();
        if (context != null) {
            ResultNavigator.ResultNavigatorDefaults.navigate(ModuleRegistry.instance.get(ResultNavigator.class), context, CameraConfigFactory.instance.create(ResultType.TYPE_COMMON_SIGN), null, null, 12, null);
        }
    }

    public static final void onServiceClick(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        ServiceLocator.open(fragment.getHostActivity());
    }

    public static final void onPrivacySettingClick(SettingsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Context context = fragment.getContext();
        if (context != null) {
            PrivacySettingActivity.instance.open(context);
        }
    }
}
