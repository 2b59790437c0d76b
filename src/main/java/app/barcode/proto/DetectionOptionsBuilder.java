package app.barcode.proto;

import app.scan.proto.GeneratedMessageBase;
import app.scan.proto.MessageLiteOrBuilder;

public final class DetectionOptionsBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {

    public DetectionOptionsBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(Dimensions.getDefaultInstance());
    }
}
