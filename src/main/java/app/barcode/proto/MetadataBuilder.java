package app.barcode.proto;

import app.scan.proto.GeneratedMessageBase;
import app.scan.proto.MessageLiteOrBuilder;

public final class MetadataBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {

    public MetadataBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(Metadata.getDefaultInstance());
    }
}
