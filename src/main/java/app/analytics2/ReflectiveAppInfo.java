package app.analytics2;

import app.strings.BaseAppInfo;

/**
 * The app-info class named to the session tracker, built by reflection: its secret is the app key,
 * the app id is the info's own (by default the one the app hands to PasteManager).
 */
public class ReflectiveAppInfo {
    public final BaseAppInfo info;

    public ReflectiveAppInfo(String className) throws ReflectiveOperationException {
        info = (BaseAppInfo) Class.forName(className).newInstance();
    }

    public String getAppId() {
        return info.getAppId();
    }

    public String getAppKey() {
        return info.getAppSecret();
    }
}
