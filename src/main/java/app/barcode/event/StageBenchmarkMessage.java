package app.barcode.event;

/**
 * Declares no members. StageBenchmarkSchema encodes it.
 */
public final class StageBenchmarkMessage {
}
