package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetectionOptionsBuilderImpl extends GeneratedMessageLite.Builder<DetectionOptions, DetectionOptionsBuilderImpl> implements MessageLiteOrBuilder {

    public DetectionOptionsBuilderImpl(BarcodeFormatMap barcodeFormatMap) {
        super(DetectionOptions.getDefaultInstance());
    }
}
