package app.analytics.schema;

/**
 * ML Kit usage-log message that {@link DetectionEventEncoder} encodes; the encoder reads none of its fields.
 */
public final class DetectionEvent {
}
