/*
 * Class with no fields that EncoderRegistry pairs with RecordEncoder.INSTANCE.
 */
package app.barcode.event;

public final class RecordData {
}
