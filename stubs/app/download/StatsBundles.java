package app.download;

import android.os.Bundle;

/** Update SDK (not in the project): an event's values, each under its place (the SDK's own keys aren't known). */
public class StatsBundles {
    public static Bundle build(Object... values) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < values.length; i++) {
            bundle.putString(String.valueOf(i), String.valueOf(values[i]));
        }
        return bundle;
    }

    public static Bundle buildLogExtras(Object... values) {
        return build(values);
    }
}
