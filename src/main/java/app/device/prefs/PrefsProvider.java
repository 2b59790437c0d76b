package app.device.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsProvider {

    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
