/*
 * Class with no fields that EncoderRegistry pairs with EventMetadataEncoder.INSTANCE.
 */
package app.barcode.event;

public final class EventMetadata {
}
