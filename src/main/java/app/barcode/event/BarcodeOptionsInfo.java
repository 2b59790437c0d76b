package app.barcode.event;

/** The options part of a ScanRecord (field 1); the scan path leaves it unset. */
public final class BarcodeOptionsInfo {
}
