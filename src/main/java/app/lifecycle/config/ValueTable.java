package app.lifecycle.config;

import java.util.Collections;
import java.util.Map;

/**
 * The app's table of extra settings values; the app gives none.
 */
public final class ValueTable {

    private ValueTable() {
    }

    public static Map<String, String> getValues() {
        return Collections.emptyMap();
    }
}
