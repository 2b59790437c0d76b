package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ContentBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(Content.defaultInstance());
    }
}
