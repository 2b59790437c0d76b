/*
 * Empty implementation of ValueFactory with no members of its own.
 */
package app.scan.proto;

public final class ScanMarker implements ValueFactory {
}
