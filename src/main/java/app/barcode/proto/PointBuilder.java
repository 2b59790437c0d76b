/*
 * Builds Point2 values starting from the shared default. Each setter calls copyOnWrite before
 * handing off to Point2's static setter, so the registered default itself is not written.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PointBuilder() {
        super(Point2.getDefaultInstance());
    }

    public PointBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(Point2.getDefaultInstance());
    }

    public final PointBuilder setX(int n) {
        copyOnWrite();
        Point2.setX((Point2)this.instance, n);
        return this;
    }

    public final PointBuilder setY(int n) {
        copyOnWrite();
        Point2.setY((Point2)this.instance, n);
        return this;
    }
}
