package app.barcode.event;

/**
 * Declares no members. ImageResponseSerializer encodes it.
 */
public final class ContextHolder {
}
