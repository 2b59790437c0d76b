package app.barcode.event;

/**
 * Declares no members. LanguageDurationErrorSchema encodes it (EncoderRegistry names it LanguageDurationErrorData).
 */
public final class LanguageDurationErrorMessage {
}
