package app.barcode.event;

/**
 * Declares no members. ResultEncoder encodes it.
 */
public final class ResultData {
}
