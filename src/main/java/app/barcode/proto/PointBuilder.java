package app.barcode.proto;

import app.scan.proto.GeneratedMessageBase;
import app.scan.proto.MessageLiteOrBuilder;

public final class PointBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {

    public PointBuilder() {
        super(Point2.getDefaultInstance());
    }

    public PointBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(Point2.getDefaultInstance());
    }

    public final PointBuilder setX(int n) {
        if (this.isMutable) {
            ensureMutable();
            this.isMutable = false;
        }
        Point2.setX((Point2)this.instance, n);
        return this;
    }

    public final PointBuilder setY(int n) {
        if (this.isMutable) {
            ensureMutable();
            this.isMutable = false;
        }
        Point2.setY((Point2)this.instance, n);
        return this;
    }
}
