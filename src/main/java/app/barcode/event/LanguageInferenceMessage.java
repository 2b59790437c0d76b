package app.barcode.event;

/**
 * Declares no members. LanguageInferenceSchema encodes it.
 */
public final class LanguageInferenceMessage {
}
