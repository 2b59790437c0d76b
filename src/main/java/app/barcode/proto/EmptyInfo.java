/*
 * Declares a ValueFactory implementation that adds no members of its own.
 */
package app.barcode.proto;

import app.scan.proto.ValueFactory;

public final class EmptyInfo
implements ValueFactory {
}
