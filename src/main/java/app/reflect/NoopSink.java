package app.reflect;

/**
 * Where the root checks tell what they found; as its name says, nothing is kept.
 */
public final class NoopSink {

    public static void log(String message) {
    }

    public static void log(Throwable error) {
    }

    public static void report(String detection) {
    }
}
