package app.view;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

import app.ui.MainThreadExecutor;

public final class MainExecutors {
    public static final Executor mainExecutor(Context context) {
        Executor mainExecutor;
        if (Build.VERSION.SDK_INT >= 28) {
            mainExecutor = context.getMainExecutor();
        } else {
            mainExecutor = new MainThreadExecutor();
        }
        return mainExecutor;
    }
}
