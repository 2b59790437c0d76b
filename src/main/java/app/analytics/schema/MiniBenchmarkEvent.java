package app.analytics.schema;

/**
 * ML Kit usage-log message that {@link MiniBenchmarkEncoder} encodes; the encoder reads none of its fields.
 */
public final class MiniBenchmarkEvent {
}
