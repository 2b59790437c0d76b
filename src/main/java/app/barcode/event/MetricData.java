package app.barcode.event;

/**
 * Declares no members. MetricEncoder encodes it.
 */
public final class MetricData {
}
