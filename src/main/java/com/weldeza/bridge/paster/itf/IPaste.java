/*
 * Contract an app implements to feed PasteManager. Its abstract members carry the values and hooks
 * each app must give, and its default members cover the names PasteManager reads. Each default
 * either returns null for an optional value or forwards to an abstract member, so an implementer
 * overrides a default only where its value differs.
 */
package com.weldeza.bridge.paster.itf;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * The app's settings and start-up hooks behind PasteManager: the members App gives, and those PasteManager reads.
 * Where PasteManager reads a member under another name than App gives it, the default hands on to App's member
 * (the VIP terms are App's terms text; the application id is the package name AppContextHolder keeps).
 */
@Keep
public interface IPaste {
    String getAppId();
    String getPid();
    String getPrivacyAgreement();
    int getVersionCode();
    boolean showAd();
    Class<?> getMainActivityClass();
    void initSdk(Application application);
    void launch(Context context, boolean finish);
    String getChannel();
    void initPush(Application application);
    boolean isAdEnabled();
    String getAppName();
    String getSdkKey();
    String getUserAgreement();
    String getPrivacyPolicy();
    Map<String, String> getValues();
    String getCacheName();
    String getEncryptedConfig();
    String getTermsText();
    boolean isLogEnabled();
    String getDeviceKey();
    String getEncryptedSecret();
    String getPolicyText();
    int getIconRes();
    String getVersionName();
    String getTitleText();
    String getUpdateUrl();
    String getEncryptedPolicy();
    String getFileDir();
    String getCustomCode();
    String getLoginUrl();
    String getPrivacyUrl();

    /**
     * A null from these defaults reaches callers in different ways: PasteManager turns a null host
     * name, getWechatId, getGroMreId, getBuglyId and the URL getters into empty strings, but
     * passes null through for ad ids, pay keys and equity values.
     */
    default String getHostName() { return null; }
    default Map<String, String> getAdIds() { return null; }
    /**
     * Relies on AppContextHolder knowing the package name by the time this is called.
     */
    default String getApplicationId() { return app.context.AppContextHolder.getPackageName(); }
    default String getPayPrivateKey() { return null; }
    default String getPayPublicKey() { return null; }
    default String getVersionFull() { return getVersionName(); }
    default String getWechatId() { return null; }
    default String getWechatPartnerId() { return null; }
    default String getWechatSecret() { return null; }
    default String getGroMreId() { return null; }
    default String getBuglyId() { return null; }
    default String getVipPrivacyAgreement() { return getTermsText(); }
    default String getPersonalInfoManifestUrl() { return null; }
    default String getThirdPartyInfoManifestUrl() { return null; }
    default String getChildrenInformationUrl() { return null; }
    default String getSummaryOfPrivacyPolicyUrl() { return null; }
    default String getAccountManagementRulesConvention() { return null; }
    /**
     * Feeds PasteManager.isZNSBWDialogShow, so unless this is overridden, turning logging on also
     * turns that check on.
     */
    default boolean isDebug() { return isLogEnabled(); }
    default boolean isDisposable() { return false; }
    default int getAppLogo() { return getIconRes(); }
    default String getEquityId() { return null; }
    default String getEquityName() { return null; }
    default Class<?> getHomeActClass() { return getMainActivityClass(); }
    /**
     * The three start-up hooks forward to initSdk, initPush and launch, passing along the same
     * Application, Context and finish flag.
     */
    default void agreeAgreementWithAllInit(Application application) { initSdk(application); }
    default void agreeAgreementBusinessInit(Application application) { initPush(application); }
    default void goSplashActivity(Context context, boolean finish) { launch(context, finish); }
}
