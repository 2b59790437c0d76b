/*
 * Lazily created process-wide singleton, plus a check of the dev profiling flag that is handed to
 * FeatureFlags.
 */
package app.analytics.schema;

import androidx.annotation.Nullable;

public final class DevFlags {
    @Nullable
    public static DevFlags INSTANCE;

    public static synchronized DevFlags getInstance() {
        DevFlags devFlags;
        // This lock on the class repeats the one the synchronized static method already holds, so
        // creation happens at most once.
        synchronized (DevFlags.class) {
            if (INSTANCE == null) {
                INSTANCE = new DevFlags();
            }
            devFlags = INSTANCE;
        }
        return devFlags;
    }

    public static final boolean isProfilingEnabled() {
        return FeatureFlags.isEnabled("mlkit-dev-profiling");
    }

}
