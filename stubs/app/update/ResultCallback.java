package app.update;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

/** Update SDK (not in the project): a result handed on at once on the main thread, else on an activity's. */
public abstract class ResultCallback {
    public final Context context;

    public ResultCallback(Context context) {
        this.context = context;
    }

    public abstract void onResult(Context context, Object result);

    public void call(Object result) {
        onResult(context, result);
    }

    public void callOn(final Activity activity, final Object result) {
        activity.runOnUiThread(() -> onResult(activity, result));
    }

    public boolean isDirect() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
