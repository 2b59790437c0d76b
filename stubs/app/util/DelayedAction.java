package app.util;

import android.content.Context;

/** Update SDK (not in the project): work to run later with a context. */
public abstract class DelayedAction {
    public final Context context;

    public DelayedAction(Context context) {
        this.context = context;
    }

    public abstract void run(Context context);
}
