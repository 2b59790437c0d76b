/*
 * Class with no fields that EncoderRegistry pairs with InferenceEventEncoderSix.INSTANCE.
 */
package app.barcode.event;

public final class InferenceEventDataSix {
}
