/*
 * Class with no fields that EncoderRegistry pairs with OptionsErrorEncoder.INSTANCE.
 */
package app.barcode.event;

public final class OptionsErrorData {
}
