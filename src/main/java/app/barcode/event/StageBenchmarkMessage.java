package app.barcode.event;

/**
 * Declares no members. StageBenchmarkSchema encodes it (EncoderRegistry names it LanguageSetData).
 */
public final class StageBenchmarkMessage {
}
