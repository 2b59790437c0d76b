package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final  class BarcodeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public BarcodeBuilder() {
        super(Barcode.getDefaultInstance());
    }

    public BarcodeBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(Barcode.getDefaultInstance());
    }

    public final BarcodeBuilder setPoints(int index, Point2 point2) {
        copyOnWrite();
        Barcode.setPoints((Barcode)this.instance, index, point2);
        return this;
    }
}
