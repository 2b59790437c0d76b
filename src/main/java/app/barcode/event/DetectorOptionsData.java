/*
 * Class with no fields that EncoderRegistry pairs with DetectorOptionsEncoder.INSTANCE.
 */
package app.barcode.event;

public final class DetectorOptionsData {
}
