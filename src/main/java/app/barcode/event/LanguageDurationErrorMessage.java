package app.barcode.event;

/**
 * Declares no members. LanguageDurationErrorSchema encodes it.
 */
public final class LanguageDurationErrorMessage {
}
