package app.barcode.proto;

import app.scan.proto.GeneratedMessageBase;
import app.scan.proto.MessageLiteOrBuilder;

public final class ShapeBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {

    public ShapeBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(Config.getDefaultInstance());
    }
}
