/*
 * Class with no fields that EncoderRegistry pairs with EventResultEncoder.INSTANCE.
 */
package app.barcode.event;

public final class EventResultData {
}
