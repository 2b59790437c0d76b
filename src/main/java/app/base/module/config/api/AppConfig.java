/*
 * Read-only application configuration: debug and logging switches, server and service URLs, app
 * identifiers and keys, channel data, version and build details, agreement and policy URLs, region
 * and language. Callers only read it; nothing here sets values.
 */
package app.base.module.config.api;

import java.util.Map;

public interface AppConfig {
    boolean isDebug();
    String getBaseUrl();
    String getServerUrl();
    String getApiKey();
    String getAppSecret();
    String getAppId();
    String getChannel();
    int getVersionCode();
    int getBuildType();
    String getBuildDate();
    String getFlavor();
    Map<String, String> getChannelParams();
    boolean isLogEnabled();
    String getUmengKey();
    String getPrivacyAgreement();
    String getPid();
    String getUpdateUrl();
    boolean showAd();
    String getCompany();
    String getAgreementUrl();
    String getPolicyUrl();
    String getPartnerId();
    String getServiceUrl();
    String getSplashImage();
    String getDeviceToken();
    String getSignKey();
    String getRegion();
    String getLanguage();
}
