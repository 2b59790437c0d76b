package app.barcode.proto;

import app.scan.proto.ValueFactory;

public final class ReservedInfo
implements ValueFactory {
}
