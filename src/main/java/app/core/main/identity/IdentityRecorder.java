package app.core.main.identity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import app.context.AppContextHolder;

/**
 * Keeps the identity the server gave: the token with the task that fetched it, and the device's label with its
 * source and extra values, in the app's "identity" preferences; each process holds the token in memory.
 */
public final class IdentityRecorder {
    public static volatile String token;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("identity", Context.MODE_PRIVATE);
    }

    public static void save(Context context, String token, String name) {
        IdentityRecorder.token = token;
        prefs(context).edit().putString("token", token).putString("task", name).apply();
    }

    public static void record(String label, String source, Map<String, String> extras) {
        SharedPreferences.Editor editor = prefs(AppContextHolder.getContext()).edit()
                .putString("label", label).putString("source", source);
        for (Map.Entry<String, String> extra : extras.entrySet()) {
            editor.putString(extra.getKey(), extra.getValue());
        }
        editor.apply();
    }

    /** Reads the stored token back into this process. */
    public static void refresh() {
        token = prefs(AppContextHolder.getContext()).getString("token", null);
    }
}
