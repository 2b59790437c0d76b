package com.weldeza.stepcount.project;

import android.content.Context;

import java.io.IOException;
import java.io.UncheckedIOException;

import apiserver.ApiServer;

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
}
