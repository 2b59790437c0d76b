/*
 * Class with no fields that EncoderRegistry pairs with InferenceEventImageEncoder.INSTANCE.
 */
package app.barcode.event;

public final class InferenceImageEventData {
}
