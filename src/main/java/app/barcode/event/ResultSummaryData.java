/*
 * Class with no fields that EncoderRegistry pairs with ResultSummaryEncoder.INSTANCE.
 */
package app.barcode.event;

public final class ResultSummaryData {
}
