/*
 * Static holder for one IPaste implementation, from which the rest of the app reads settings and
 * start-up hooks. init stores the implementation in a static field shared by every caller, and it
 * has to run before the getters. Most getters call checkNull first, which throws
 * IllegalArgumentException while no IPaste is set. Many string getters then turn a null from
 * IPaste into an empty string, while others, such as getAdIds, the pay keys and the equity values,
 * pass null straight through. A few getters skip checkNull and return an empty string or a fixed
 * number when nothing is set.
 */
package com.weldeza.bridge.paster;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

import com.weldeza.bridge.paster.itf.IPaste;

import java.util.Map;

import app.lifecycle.StringDecoder;

@Keep
public final class PasteManager {


    public static final PasteManager INSTANCE = new PasteManager();

    /**
     * Static rather than per instance, so the value set through INSTANCE.init is seen everywhere;
     * a later init call replaces it.
     */
    public static IPaste paste;



    public final void init(IPaste paste) {
        PasteManager.paste = paste;
    }

    /**
     * Guard run before most delegations; the message it throws is a decoded constant.
     */
    private void checkNull() {
        if (paste == null) {
            throw new IllegalArgumentException(StringDecoder.decode("DkM3HENVJQQPFhQJEEIhJQJYJQ8GRGoBDV8wSAxYZCkTRigBAFcwAQxY"));
        }
    }

    public final String getHostName() {
        checkNull();
        // Once checkNull has passed, paste is set, so here and in the similar getters below only a
        // null from IPaste leads to the empty string.
        String hostName = paste != null ? paste.getHostName() : null;
        return hostName != null ? hostName : "";
    }

    public final Map<String, String> getAdIds() {
        checkNull();
        return paste.getAdIds();
    }

    public final String getApplicationId() {
        checkNull();
        return paste.getApplicationId();
    }


    public final String getPayPrivateKey() {
        checkNull();
        return paste.getPayPrivateKey();
    }


    public final String getPayPublicKey() {
        checkNull();
        return paste.getPayPublicKey();
    }

    public final String getPid() {
        checkNull();
        String pid = paste != null ? paste.getPid() : null;
        return pid != null ? pid : "";
    }

    public final String getVersionFull() {
        checkNull();
        return paste.getVersionFull();
    }


    public final String getWechatId() {
        checkNull();
        String wechatId = paste != null ? paste.getWechatId() : null;
        return wechatId != null ? wechatId : "";
    }

    public final String getWechatPartnerId() {
        // There is no checkNull here, nor in getWechatSecret or getAppId, so with no IPaste set
        // these return an empty string instead of throwing.
        String wechatPartnerId = paste != null ? paste.getWechatPartnerId() : null;
        return wechatPartnerId != null ? wechatPartnerId : "";
    }

    public final String getWechatSecret() {
        String wechatSecret = paste != null ? paste.getWechatSecret() : null;
        return wechatSecret != null ? wechatSecret : "";
    }

    public final String getGroMreId() {
        checkNull();
        String groMreId = paste != null ? paste.getGroMreId() : null;
        return groMreId != null ? groMreId : "";
    }

    public final String getAppId() {
        String appId = paste != null ? paste.getAppId() : null;
        return appId != null ? appId : "";
    }

    public final String getBuglyId() {
        checkNull();
        String buglyId = paste != null ? paste.getBuglyId() : null;
        return buglyId != null ? buglyId : "";
    }

    public final String getUserAgreement() {
        checkNull();
        String userAgreement = paste != null ? paste.getUserAgreement() : null;
        return userAgreement != null ? userAgreement : "";
    }

    public final String getPrivacyAgreement() {
        checkNull();
        String privacyAgreement = paste != null ? paste.getPrivacyAgreement() : null;
        return privacyAgreement != null ? privacyAgreement : "";
    }

    public final String getVipPrivacyAgreement() {
        checkNull();
        return paste.getVipPrivacyAgreement();
    }

    public final String getPersonalInfoManifestUrl() {
        checkNull();
        String url = paste != null ? paste.getPersonalInfoManifestUrl() : null;
        return url != null ? url : "";
    }

    public final String getThirdPartyInfoManifestUrl() {
        checkNull();
        String url = paste != null ? paste.getThirdPartyInfoManifestUrl() : null;
        return url != null ? url : "";
    }


    public final String getChildrenInformationUrl() {
        checkNull();
        String url = paste != null ? paste.getChildrenInformationUrl() : null;
        return url != null ? url : "";
    }

    public final String getSummaryOfPrivacyPolicyUrl() {
        checkNull();
        String url = paste != null ? paste.getSummaryOfPrivacyPolicyUrl() : null;
        return url != null ? url : "";
    }

    public final String getAccountManagementRulesConvention() {
        checkNull();
        String convention = paste != null ? paste.getAccountManagementRulesConvention() : null;
        return convention != null ? convention : "";
    }

    public final boolean isZNSBWDialogShow() {
        // Reads IPaste.isDebug, whose default forwards to isLogEnabled.
        return paste.isDebug();
    }

    public final boolean isDisposable() {
        return paste.isDisposable();
    }

    public final boolean isShowAd() {
        checkNull();
        return paste.showAd();
    }

    public final int getAppLogo() {
        checkNull();
        return paste.getAppLogo();
    }

    public final int getVersionCode() {
        // With no IPaste set this gives 1 rather than throwing.
        return paste != null ? paste.getVersionCode() : 1;
    }

    public final String getEquityId() {
        checkNull();
        return paste.getEquityId();
    }

    public final String getEquityName() {
        checkNull();
        return paste.getEquityName();
    }

    public final Class<?> getHomeActClass() {
        checkNull();
        return paste.getHomeActClass();
    }

    /**
     * Hands start-up work to IPaste; by default agreeAgreementWithAllInit runs initSdk and
     * agreeAgreementBusinessInit runs initPush.
     */
    public final void agreeAgreementWithAllInit(Application application) {
        checkNull();
        paste.agreeAgreementWithAllInit(application);
    }

    public final void agreeAgreementBusinessInit(Application application) {
        checkNull();
        paste.agreeAgreementBusinessInit(application);
    }

    public final void goSplashActivity(Context context, boolean finish) {
        checkNull();
        if (paste != null) {
            paste.goSplashActivity(context, finish);
        }
    }

}
