/*
 * Adapts an Activity to ContextHost, passing permission requests and activity launches straight to
 * it so login code can start screens and receive results through one object.
 */
package app.account.login;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

public class ActivityHost implements ContextHost {

    public Activity activity;

    public ActivityHost(Context context) {
        // The cast means the context must be an Activity; any other Context throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
