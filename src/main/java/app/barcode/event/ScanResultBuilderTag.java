/*
 * Empty type for ScanResult2's constructor parameter; ScanResultBuilder.build passes null.
 */
package app.barcode.event;

public final class ScanResultBuilderTag {
}
