package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetadataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public MetadataBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(Metadata.getDefaultInstance());
    }
}
