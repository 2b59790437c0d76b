package app.vip.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.weldeza.bridge.paster.PasteManager;

import app.lifecycle.StringDecoder;
import app.ui.dialog.ViewDialog;
import app.core.common.EventLogger;
import app.base.module.login.LoginBridge;
import app.module.ModuleLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementPopup extends ViewDialog {
    public final Context context;
    public final Function0<Unit> onAgree;
    public final String agreementType;
    public String userStatus;

    public AgreementPopup(Context context,
                          Function0<Unit> onAgree,
                          String agreementType,
                          String userStatus
    ) {
        super(
                context,
                inflatePopupView(context),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                0.0F,
                48,
                null
        );
        this.context = context;
        this.onAgree = onAgree;
        this.agreementType = agreementType;
        this.userStatus = userStatus;
    }

    private static View inflatePopupView(Context context) {
        return LayoutInflater.from(context).inflate(LayoutRes2.agreementPopupLayout, new FrameLayout(context));
    }

    //OnClick1
    public static final void onFirstLinkClick(AgreementPopup popup, View view){
        popup.openPrivacyPolicy();
    }


    //OnClick2
    public static final void onSecondLinkClick(AgreementPopup popup, View view){
        popup.openPrivacyPolicy();
    }

    //OnClick3
    public static final void onLinkButtonClick(AgreementPopup popup, View view){
        popup.dismiss();
        if (Intrinsics.areEqual(popup.userStatus,
                StringDecoder.decode("")
        )) {
            if (Intrinsics.areEqual(popup.agreementType,
                    StringDecoder.decode("")
            )) {
                EventLogger.logEvent(
                        StringDecoder.decode(""),
                        null,
                        StringDecoder.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            } else if (Intrinsics.areEqual(popup.agreementType,
                    StringDecoder.decode("")
            )) {
                EventLogger.logEvent(
                        StringDecoder.decode(""),
                        null,
                        StringDecoder.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            }
        } else {
            if (Intrinsics.areEqual(popup.agreementType,
                    StringDecoder.decode("")
            )) {
                EventLogger.logEvent(
                        StringDecoder.decode(""),
                        null,
                        StringDecoder.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            } else if (Intrinsics.areEqual(popup.agreementType,
                    StringDecoder.decode("")
            )) {
                EventLogger.logEvent(
                        StringDecoder.decode(""),
                        null,
                        StringDecoder.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            }
        }
    }

    //OnClick4
    public static final void onConfirmClick(AgreementPopup popup, View view){
        popup.dismiss();
        if (Intrinsics.areEqual(popup.userStatus,
                StringDecoder.decode("")
        )) {
            if (Intrinsics.areEqual(popup.agreementType,
                    StringDecoder.decode("")
            )) {
                EventLogger.logEvent(
                        StringDecoder.decode(""),
                        null,
                        StringDecoder.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            } else if (Intrinsics.areEqual(popup.agreementType,
                    StringDecoder.decode("")
            )) {
                EventLogger.logEvent(
                        StringDecoder.decode(""),
                        null,
                        StringDecoder.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            }
        } else {
            if (Intrinsics.areEqual(popup.agreementType,
                    StringDecoder.decode("")
            )) {
                EventLogger.logEvent(
                        StringDecoder.decode(""),
                        null,
                        StringDecoder.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            } else if (Intrinsics.areEqual(popup.agreementType,
                    StringDecoder.decode("")
            )) {
                EventLogger.logEvent(
                        StringDecoder.decode(""),
                        null,
                        StringDecoder.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            }
        }
        popup.onAgree.invoke();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventLogger.logEvent(
                StringDecoder.decode(""),
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        SpanUtils utils = SpanUtils.with((TextView) findViewById(IdRes2.titleView));
        utils.append(StringDecoder.decode(""));
        utils.setForegroundColor(ContextCompat.getColor(getContext(), ColorRes2.colorText));
        utils.setFontSize(16, true);

        utils.append(StringDecoder.decode(""));
        utils.setClickSpan(ContextCompat.getColor(getContext(), ColorRes2.colorLink), false, view -> onFirstLinkClick(this, view));
        utils.setFontSize(16, true);

        utils.append(StringDecoder.decode(""));
        utils.setForegroundColor(ContextCompat.getColor(getContext(), ColorRes2.colorText));
        utils.setFontSize(16, true);

        utils.append(StringDecoder.decode(""));
        utils.setClickSpan(ContextCompat.getColor(getContext(), ColorRes2.colorLink), false, view -> onSecondLinkClick(this, view));
        utils.setFontSize(16, true);

        utils.create();
        ((TextView) findViewById(IdRes2.linkButton)).setOnClickListener(view -> onLinkButtonClick(this, view));
        ((TextView) findViewById(IdRes2.confirmButton)).setOnClickListener(view -> onConfirmClick(this, view));
        if (Intrinsics.areEqual(userStatus,
                StringDecoder.decode("")
        )) {
            if (Intrinsics.areEqual(agreementType,
                    StringDecoder.decode("")
            )) {
                EventLogger.logEvent(
                        StringDecoder.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            } else if (Intrinsics.areEqual(agreementType,
                    StringDecoder.decode("")
            )) {
                EventLogger.logEvent(
                        StringDecoder.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            }
        } else {
            if (Intrinsics.areEqual(agreementType,
                    StringDecoder.decode("")
            )) {
                EventLogger.logEvent(
                        StringDecoder.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            } else if (Intrinsics.areEqual(agreementType,
                    StringDecoder.decode("")
            )) {
                EventLogger.logEvent(
                        StringDecoder.decode(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            }
        }
    }

    public final void openPrivacyPolicy() {
        String url = PasteManager.INSTANCE.getVipPrivacyAgreement();
        LoginBridge.LoginBridgeDefaults.open(
                ModuleLocator.INSTANCE.get(LoginBridge.class),
                context,
                "",
                url,
                false,
                8,
                null
        );
    }
}
