package app.update;

import app.info.AppInfo;

/** Update SDK (not in the project): what installs an app once its update is found. */
public interface InstallerBase {
    void install(AppInfo app);
}
