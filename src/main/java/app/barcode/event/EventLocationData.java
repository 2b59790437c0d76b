/*
 * Class with no fields that EncoderRegistry pairs with EventLocationEncoder.INSTANCE.
 */
package app.barcode.event;

public final class EventLocationData {
}
