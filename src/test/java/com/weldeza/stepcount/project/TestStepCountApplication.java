package com.weldeza.stepcount.project;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;

import apiserver.ApiServer;

/**
 * The app's Application as the tests and the start command run it: the API server replacement is started on
 * loopback first, so that the app's set-up points at it; the manifest's content providers start before the
 * app's set-up, as Android starts them.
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
    @SuppressWarnings("unchecked")
    public void onCreate() {
        try {
            // Each test is a new process of the app: ML Kit's one context per process starts anew.
            for (Field field : MlKitContext.class.getDeclaredFields()) {
                if (field.getType() == MlKitContext.class) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
