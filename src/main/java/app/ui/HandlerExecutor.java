package app.ui;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(""));
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, StringDecoder.decode(""));
        handler.post(command);
    }

    public final Handler getHandler() {
        return handler;
    }
}
