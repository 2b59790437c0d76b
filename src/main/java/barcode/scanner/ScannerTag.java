/*
 * Empty marker type that the ScannerOptions constructor accepts but does not use.
 */
package barcode.scanner;

public final class ScannerTag {
}
