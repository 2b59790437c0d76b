/*
 * Builds Barcode messages starting from the shared default Barcode. setPoints passes a point
 * replacement to Barcode.setPoints on the wrapped instance and returns the builder for chaining.
 */
package app.barcode.proto;

import app.scan.proto.GeneratedMessageBase;
import app.scan.proto.MessageLiteOrBuilder;

public final  class BarcodeBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {

    public BarcodeBuilder() {
        super(Barcode.getDefaultInstance());
    }

    /**
     * The argument is not used; Barcode.dynamicMethod passes null.
     */
    public BarcodeBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(Barcode.getDefaultInstance());
    }

    public final BarcodeBuilder setPoints(int index, Point2 point2) {
        if (this.isMutable) {
            ensureMutable();
            this.isMutable = false;
        }
        Barcode.setPoints((Barcode)this.instance, index, point2);
        return this;
    }
}
