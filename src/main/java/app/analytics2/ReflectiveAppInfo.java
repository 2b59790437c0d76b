package app.analytics2;

import com.weldeza.bridge.paster.PasteManager;

import app.strings.BaseAppInfo;

/**
 * The app-info class named to the session tracker, built by reflection: its secret is the app key,
 * the app id is the one the app hands to PasteManager.
 */
public class ReflectiveAppInfo {
    public final BaseAppInfo info;

    public ReflectiveAppInfo(String className) throws ReflectiveOperationException {
        info = (BaseAppInfo) Class.forName(className).newInstance();
    }

    public String getAppId() {
        return PasteManager.INSTANCE.getAppId();
    }

    public String getAppKey() {
        return info.getAppSecret();
    }
}
