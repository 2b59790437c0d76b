package app.analytics.schema;

/**
 * Made once, with no argument, when {@link TextChecks} loads; nothing reads it.
 */
public final class ClientConfig {
    public ClientConfig(Object arg) {
    }
}
