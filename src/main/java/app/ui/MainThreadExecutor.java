package app.ui;

import android.os.Handler;
import android.os.Looper;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadExecutor extends HandlerExecutor {

    public MainThreadExecutor() {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, StringDecoder.decode(""));
        getHandler().post(command);
    }
}
