package com.weldeza.stepcount.project;

import android.content.Context;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.robolectric.Robolectric;

import apiserver.ApiServer;
import app.ui.widget.KvProvider;

/**
 * The app's Application as the tests and the start command run it: the API server replacement is started on
 * loopback first, so that the app's set-up points at it.
 */
public final class TestStepCountApplication extends StepCountApplication {

    @Override
    protected void attachBaseContext(Context base) {
        try {
            ApiServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // A device starts the manifest's content providers before the Application's onCreate; Robolectric doesn't.
        Robolectric.setupContentProvider(KvProvider.class, "com.weldeza.stepcount.kv");
        super.onCreate();
    }
}
