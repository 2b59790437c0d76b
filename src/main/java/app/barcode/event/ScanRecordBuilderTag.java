package app.barcode.event;

/**
 * Empty. It appears only as ScanRecord's constructor parameter and is always passed null.
 */
public final class ScanRecordBuilderTag {
}
