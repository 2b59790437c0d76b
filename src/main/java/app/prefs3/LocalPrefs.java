package app.prefs3;

import android.content.Context;
import android.content.SharedPreferences;

/** The preference files of this process, read when no binder answers. */
public final class LocalPrefs {
    public static SharedPreferences getPrefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }
}
