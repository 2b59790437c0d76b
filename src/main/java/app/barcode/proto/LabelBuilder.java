package app.barcode.proto;

import app.scan.proto.GeneratedMessageBase;
import app.scan.proto.MessageLiteOrBuilder;

public final class LabelBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {

    public LabelBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(Label.getDefaultInstance());
    }
}
