package app.barcode.event;

/**
 * Declares no members. LanguageErrorSchema encodes it (EncoderRegistry names it LanguageErrorData).
 */
public final class LanguageErrorMessage {
}
