/*
 * Implements u12b with no members of its own; BarcodeResult keeps one instance in emptySchema.
 */
package app.scan.proto;

import app.scan.proto.u12b;

public final class EmptySchemaFactory implements u12b {
}
