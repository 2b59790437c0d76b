/*
 * Class with no fields that EncoderRegistry pairs with InferenceEventEncoderEight.INSTANCE.
 */
package app.barcode.event;

public final class InferenceEventDataEight {
}
