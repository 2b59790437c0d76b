/*
 * Class with no fields that EncoderRegistry pairs with DetectionEventEncoder.INSTANCE.
 */
package app.barcode.event;

public final class DetectionEvent {
}
