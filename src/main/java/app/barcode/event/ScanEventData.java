/*
 * Class with no fields that EncoderRegistry pairs with ScanEventEncoder.INSTANCE.
 */
package app.barcode.event;

public final class ScanEventData {
}
