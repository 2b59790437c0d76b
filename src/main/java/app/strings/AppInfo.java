package app.strings;

import com.weldeza.bridge.paster.PasteManager;

import app.context.AppContextHolder;

/**
 * What the analytics SDK reads of the app: its id and channel (those the app hands to PasteManager), its secret,
 * and whether it is a test (debuggable) build.
 */
public abstract class AppInfo {
    public abstract String getAppSecret();

    public String getAppId() {
        return PasteManager.INSTANCE.getAppId();
    }

    public String getChannel() {
        return PasteManager.paste.getChannel();
    }

    public boolean isTestMode() {
        return AppContextHolder.isDebuggable();
    }
}
