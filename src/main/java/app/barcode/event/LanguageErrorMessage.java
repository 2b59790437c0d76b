package app.barcode.event;

/**
 * Declares no members. LanguageErrorSchema encodes it.
 */
public final class LanguageErrorMessage {
}
