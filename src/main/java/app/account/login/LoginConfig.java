/*
 * Describes the settings a login setup supplies, such as host, app credentials, channel,
 * permission codes and extras.
 */
package app.account.login;

import android.os.Bundle;

import app.lifecycle.StringDecoder;

public interface LoginConfig {

    /**
     * As an interface constant, this field makes initialize run when the interface is initialized;
     * its value is always true.
     */
    boolean initialized = LoginConfig.initialize();

    static boolean initialize() {
        StringDecoder.decode("AF4lBg1TKDcARCEMCkI=");
        StringDecoder.decode("AF4lBg1TKDcRUyAYAlUvDRc=");
        StringDecoder.decode("AF4lBg1TKDcQXiUaBmk2DRVTKh0G");
        return true;
    }

    String getHost();

    int getLoginMode();

    String getAppId();

    String getAppKey();

    String getSecret();

    String getChannelId();

    String getPackageName();

    int[] getPermissionCodes();

    Bundle getExtras();

    boolean isEnabled();
}
