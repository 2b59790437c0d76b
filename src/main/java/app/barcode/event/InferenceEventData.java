/*
 * Class with no fields that EncoderRegistry pairs with InferenceEventEncoder.INSTANCE.
 */
package app.barcode.event;

public final class InferenceEventData {
}
