/*
 * Startup hooks: an entry class, SDK setup with a debug flag, and Application create and terminate
 * callbacks.
 */
package app.base.module.config.api;

import android.app.Application;
import android.content.Context;

public interface AppInitializer {
    Class<?> getEntryClass();
    void initSdk(Context context, boolean isDebug);
    void onCreate(Application application);
    void onTerminate(Application application);
}
