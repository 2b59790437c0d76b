/*
 * Class with no fields that EncoderRegistry pairs with InferenceEventEncoderFive.INSTANCE.
 */
package app.barcode.event;

public final class InferenceEventDataFive {
}
