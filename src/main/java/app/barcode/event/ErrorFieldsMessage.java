package app.barcode.event;

/**
 * Declares no members. ErrorFieldsSchema encodes it.
 */
public final class ErrorFieldsMessage {
}
