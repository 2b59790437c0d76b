package app.barcode.event;

/**
 * Declares no members. MetricSummaryEncoder encodes it.
 */
public final class MetricSummaryData {
}
