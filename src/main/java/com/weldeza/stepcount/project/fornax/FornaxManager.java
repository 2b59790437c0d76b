package com.weldeza.stepcount.project.fornax;

import android.app.Application;

/**
 * Holds the application that the app's start hands it.
 */
public final class FornaxManager {
    public static final FornaxManager INSTANCE = new FornaxManager();

    private Application application;

    private FornaxManager() {
    }

    public final void init(Application application) {
        this.application = application;
    }

    public final Application getApplication() {
        return application;
    }
}
