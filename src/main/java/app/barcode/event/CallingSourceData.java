/*
 * Class with no fields that EncoderRegistry pairs with CallingSourceEncoder.INSTANCE.
 */
package app.barcode.event;

public final class CallingSourceData {
}
