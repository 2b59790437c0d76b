package app.barcode.event;

/**
 * Declares no members. LanguageInferenceSchema encodes it (EncoderRegistry names it LanguageInferenceData).
 */
public final class LanguageInferenceMessage {
}
