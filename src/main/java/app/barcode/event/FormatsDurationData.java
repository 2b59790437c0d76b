/*
 * Class with no fields that EncoderRegistry pairs with FormatsDurationEncoder.INSTANCE.
 */
package app.barcode.event;

public final class FormatsDurationData {
}
