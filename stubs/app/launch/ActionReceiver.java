package app.launch;

import android.content.Context;

/** Update SDK (not in the project): its notification actions. Their names aren't known: it registers none. */
public class ActionReceiver {
    public static void register(Context context) {
    }
}
