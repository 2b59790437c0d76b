package app.auth.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;

import app.core.common.EventLogger;
import app.base.module.login.LoginBridge;
import app.module.ModuleLocator;
import app.screen.ScreenUtil;
import app.config.AppConfig;
import app.lifecycle.StringDecoder;
import app.vip.ui.AppPrefs;
import app.vip.ui.ColorRes2;
import app.vip.ui.DrawableRes2;

import app.account.login.LoginListener;
import app.account.login.LoginStrategy;
import app.login.model.AccountRecord;
import app.account.store.AccountStore;
import app.context.AppContextHolder;
import app.device.probe.DeviceChecks;

public final class AuthHelper {

    public static final AuthHelper INSTANCE;

    static {
        // decoded eagerly, results are not kept
        StringDecoder.decode("");
        StringDecoder.decode("");
        INSTANCE = new AuthHelper();
    }

    public final boolean getAuthEnabled() {
        return authEnabled;
    }

    public final void setAuthEnabled(boolean authEnabled) {
        AuthHelper.authEnabled = authEnabled;
    }

    public final boolean isLoggedIn() {
        return authEnabled ? true
                : ((AppPrefs.INSTANCE.getTimestamp() > System.currentTimeMillis())
                        && AppPrefs.INSTANCE.getStatus() == 1);
    }

    public final void setForceLogin(boolean z) {
        forceLogin = z;
    }

    public final boolean isValid(long j) {
        if (forceLogin) {
            return true;
        }
        if (j != 0) {
            return isFarFuture(j);
        }
        return isFarFuture(AppPrefs.INSTANCE.getTimestamp());
    }

    public final boolean isFarFuture(long j) {
        // more than 3650 days ahead
        return j - System.currentTimeMillis() > 315360000000L;
    }

    public final void setupAuthPage(Activity activity) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        Context context = AppContextHolder.getContext();
        builder.setDialogTheme(pxToDp(context, ScreenUtil.companion.getScreenWidth(activity)), 345, 0, 0, true);

        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(DrawableRes2.loadingIcon);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(13);
        imageView.setLayoutParams(layoutParams);

        CustomToast customToast = new CustomToast(AppContextHolder.getContext());
        customToast.setDuration(0);

        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setBackgroundResource(DrawableRes2.toastBackground);
        textView.setTextColor(-1);
        textView.setTextSize(15.0f);
        textView.setPadding(30, 20, 30, 20);
        textView.setText(StringDecoder.decode(""));
        customToast.setView(textView);
        customToast.setGravity(17, 0, 0);

        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(1000);

        builder
                .setAuthBGImgPath(
                        StringDecoder.decode(""))
                .setNavColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes2.colorDivider))
                .setLoadingView(imageView, rotateAnimation)
                .setLogoHidden(true)
                .setNumberColor(-3289155)
                .setNumberTextBold(true)
                .setNumberSize(28)
                .setNumFieldOffsetY(37)
                .setSloganTextColor(-4013374)
                .setSloganTextSize(14)
                .setSloganOffsetY(190)
                .setLogBtnImgPath(StringDecoder
                        .decode("AFsbGAJfIA8WXyANPAV3UFQPIlg8VSsaDVM2N1EEGxsGWiELF1M2"))
                .setLogBtnHeight(50)
                .setLogBtnTextBold(true)
                .setLogBtnTextSize(16)
                .setLogBtnTextColor(-1)
                .setLogBtnOffsetY(121)
                .setPrivacyCheckboxSize(26)
                .setCheckedImgPath(
                        StringDecoder.decode(""))
                .setUncheckedImgPath(StringDecoder
                        .decode("AFsbGAJfIA8WXyANPFkqDTxFMA0TaTEGAF4hCwhTIA=="))
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyTopOffsetY(238)
                .setPrivacyOffsetX(36)
                .setPrivacyTextSize(11)
                .enableHintToast(true, customToast)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyText(StringDecoder.decode(""),
                        StringDecoder.decode(""))
                .setAppPrivacyOne(StringDecoder.decode(""),
                        ModuleLocator.INSTANCE.get(LoginBridge.class).getTitle())
                .setAppPrivacyTwo(StringDecoder.decode(""),
                        ModuleLocator.INSTANCE.get(LoginBridge.class).getMessage())
                .setAppPrivacyColor(
                        ContextCompat.getColor(AppContextHolder.getContext(), ColorRes2.colorText),
                        ContextCompat.getColor(AppContextHolder.getContext(),
                                ColorRes2.colorLink));

        ImageView imageView2 = new ImageView(activity);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams2.setMargins(0, dpToPx(10), dpToPx(10), 0);
        layoutParams2.addRule(11, -1);
        layoutParams2.addRule(10, -1);
        imageView2.setLayoutParams(layoutParams2);
        imageView2.setImageResource(DrawableRes2.closeIcon);
        builder.addCustomView(imageView2, true, AuthHelper::onCloseClick);

        JVerifyUIConfig build = builder.build();
        JVerificationInterface.setCustomUIWithConfig(build, build);
        EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null,
                null, null, null, null, null, null);
    }

    /** Lets go of the one-key login page that setupAuthPage built over the activity. */
    public static void release(Activity activity) {
        JVerificationInterface.setCustomUIWithConfig(null, null);
    }

    public final int pxToDp(Context context, float f) {
        return (int) ((f / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final int dpToPx(int i) {
        return (int) ((AppContextHolder.getContext().getResources().getDisplayMetrics().density
                * i) + 0.5f);
    }

    public final boolean hasAccount() {
        try {
            if (AppContextHolder.getContext() == null) {
                return false;
            }
            if (AccountStore.getCurrent(AppContextHolder.getContext()) != null) {
                return true;
            }
            return false;
        } catch (Exception | AssertionError unused) {
            return false;
        }
    }

    public final boolean hasValidAccount() {
        try {
            AccountRecord account = AccountStore.getCurrent(AppContextHolder.getContext());
            if (account != null && !account.isExpired()) {
                return true;
            }
            return false;
        } catch (Exception | AssertionError unused) {
            return false;
        }
    }

    public final void initAuth(Activity activity) {
        if (activity == null) {
            return;
        }
        if (AppConfig.INSTANCE.isDebugEnabled()) {
            if (DeviceChecks.isRooted() || PrivacyConsent.INSTANCE.isAgreed()) {
                return;
            }
            if (!JVerificationInterface.isInitSuccess()) {
                JVerificationInterface.init(AppContextHolder.getContext(),
                        (i, str) -> handleInitResult(activity, i, str));
            } else {
                startAuth(activity);
            }
        }
    }

    public final void startAuth(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null,
                null, null, null, null, StringDecoder.decode(""), null, null, null, null,
                null, null);
        setupAuthPage(activity);
        JVerificationInterface.loginAuth(AppContextHolder.getContext(), true,
                (i, str, str2) -> handleLoginResult(activity, i, str, str2),
                new AuthPageEventListener() {
                    @Override
                    public void onEvent(int i, String str) {
                        if (i == 8) {
                            EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null,
                                    null, null, null, null, null, StringDecoder.decode(""),
                                    null, null, null, null, null, null);
                        }
                    }
                });
    }

    public final void startLogin(Activity activity, String str) {
        try {
            EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null,
                    null, null, null, null, StringDecoder.decode(""), null, null, null, null,
                    null, null);
            LoginStrategy create = LoginStrategy.LoginFactory.create(activity, 8);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), str);
            create.login(bundle, new LoginListener() {
                @Override
                public void onLoginFailed(int i, String str2) {
                    EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null,
                            null, null, null, StringDecoder.decode(""), null, null, null, null,
                            null, null);
                }

                @Override
                public void onLoginSuccess(AccountRecord accountRecord) {
                    PrivacyConsent.INSTANCE.setAgreed();
                    EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null,
                            null, null, null, StringDecoder.decode(""), null, null, null, null,
                            null, null);
                }

                @Override
                public void onPreLogin(int i) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode(
                            "")
                                    + i);
                }

                @Override
                public void onPrePrepare(int i) {
                }

                @Override
                public void onPrepareFinish() {
                }
            });
        } catch (Throwable unused) {
        }
    }

    public static final void handleInitResult(Activity activity, int i, String str) {
        if (8000 == i) {
            INSTANCE.startAuth(activity);
        }
    }

    public static final void handleLoginResult(Activity activity, int i, String str, String str2) {
        if (i != 2016) {
            if (i != 6000) {
                if (i != 6002) {
                    EventLogger.logEvent(StringDecoder.decode(""), null, null, null,
                            null, null, null, null, null, null, StringDecoder.decode(""),
                            null, null, null, null, null, null);
                    return;
                } else {
                    EventLogger.logEvent(StringDecoder.decode(""), null, null, null,
                            null, null, StringDecoder.decode(""), null, null, null,
                            StringDecoder.decode(""), null, null, null, null, null, null);
                    return;
                }
            } else {
                INSTANCE.startLogin(activity, str);
                return;
            }
        }
        EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null,
                StringDecoder.decode(""), null, null, null,
                StringDecoder.decode(""), null, null, null, null, null, null);
    }

    public static final void onCloseClick(Context context, View view) {
        EventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);
    }

    public final String getToken() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return null;
        }
        try {
            AccountRecord account = AccountStore.getCurrent(AppContextHolder.getContext());
            if (account == null) {
                AccountStore.login(AppContextHolder.getContext(), null);
                return null;
            }
            return account.credential;
        } catch (Exception unused) {
            return null;
        }
    }

    public final String getUserId() {
        AccountRecord account = AccountStore.getCurrent(AppContextHolder.getContext());
        return account == null ? null : account.uid;
    }

    public final void loginWithCallback(Context context, RequestCallback requestCallback) {
        if (context == null) {
            return;
        }
        AccountStore.logout(context.getApplicationContext(), new api.request.RequestCallback<String>() {
            @Override
            public void onStart() {
                RequestCallback callback = requestCallback;
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onFinish() {
                RequestCallback callback = requestCallback;
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onFailure(int i, String str) {
                RequestCallback callback = requestCallback;
                if (callback != null) {
                    callback.onError(i, str);
                }
            }

            @Override
            public void onSuccess(String str) {
                AccountStore.login(context.getApplicationContext(), new LoginListener() {
                    @Override
                    public void onLoginSuccess(AccountRecord accountRecord) {
                        CallbackHolder.get().consume();
                    }

                    @Override
                    public void onLoginFailed(int i, String str2) {
                    }

                    @Override
                    public void onPreLogin(int i) {
                    }

                    @Override
                    public void onPrePrepare(int i) {
                    }

                    @Override
                    public void onPrepareFinish() {
                    }
                });
                AuthHelper.INSTANCE.clearAccount(context);
                RequestCallback callback = requestCallback;
                if (callback != null) {
                    callback.onSuccess(str);
                }
            }
        });
    }

    public final synchronized void clearAccount(Context context) {
        AppPrefs.INSTANCE.setStatus(0);
        AppPrefs.INSTANCE.setTimestamp(0);
    }

    public static boolean authEnabled;

    public static boolean forceLogin;
}
