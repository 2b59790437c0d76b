package com.weldeza.stepcount.project;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.activity.ActivityStack;

/**
 * Listens for the home key and marks the activity stack paused while the app is left that way.
 */
public final class AppHomeKeyListener extends BroadcastReceiver {
    public static final Companion companion = new Companion();

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("homekey".equals(intent.getStringExtra("reason"))) {
            ActivityStack.holder.getInstance().setPaused(true);
        }
    }

    public static final class Companion {
        public final void init(Application application) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            application.registerReceiver(new AppHomeKeyListener(), filter, Context.RECEIVER_NOT_EXPORTED);
        }
    }
}
