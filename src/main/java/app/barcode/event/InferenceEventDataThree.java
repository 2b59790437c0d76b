/*
 * Class with no fields that EncoderRegistry pairs with InferenceEventEncoderThree.INSTANCE.
 */
package app.barcode.event;

public final class InferenceEventDataThree {
}
