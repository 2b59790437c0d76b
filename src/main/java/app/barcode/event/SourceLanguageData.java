package app.barcode.event;

/**
 * Declares no members. SourceLanguageEncoder encodes it.
 */
public final class SourceLanguageData {
}
