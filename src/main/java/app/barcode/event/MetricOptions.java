package app.barcode.event;

/**
 * Declares no members. DetectionEventEncoder encodes it.
 */
public final class MetricOptions {
}
