/*
 * Class with no fields that EncoderRegistry pairs with InferenceEventEncoderFour.INSTANCE.
 */
package app.barcode.event;

public final class InferenceEventDataFour {
}
