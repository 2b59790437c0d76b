/*
 * Class with no fields that EncoderRegistry pairs with ModelOptionsEncoder.INSTANCE.
 */
package app.barcode.event;

public final class ModelOptionsData {
}
