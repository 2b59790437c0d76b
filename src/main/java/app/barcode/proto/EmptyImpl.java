/*
 * Empty final class that implements u127 and adds no members.
 */
package app.barcode.proto;

import app.scan.proto.u127;

public final class EmptyImpl implements u127 {
}
