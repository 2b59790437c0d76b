/*
 * Class with no fields that EncoderRegistry pairs with InferenceEventEncoderTwo.INSTANCE.
 */
package app.barcode.event;

public final class InferenceEventDataTwo {
}
