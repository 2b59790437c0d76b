package app.barcode.event;

/**
 * Declares no members. ErrorEventSchema encodes it.
 */
public final class ErrorEvent {
}
