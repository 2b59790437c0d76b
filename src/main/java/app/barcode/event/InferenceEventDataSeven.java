/*
 * Class with no fields that EncoderRegistry pairs with InferenceEventEncoderSeven.INSTANCE.
 */
package app.barcode.event;

public final class InferenceEventDataSeven {
}
