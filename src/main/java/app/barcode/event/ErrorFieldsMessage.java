package app.barcode.event;

/**
 * Declares no members. ErrorFieldsSchema encodes it (EncoderRegistry names it ErrorFieldsData).
 */
public final class ErrorFieldsMessage {
}
