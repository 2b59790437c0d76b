/*
 * Class with no fields that EncoderRegistry pairs with InferenceEventEncoderNine.INSTANCE.
 */
package app.barcode.event;

public final class InferenceEventDataNine {
}
