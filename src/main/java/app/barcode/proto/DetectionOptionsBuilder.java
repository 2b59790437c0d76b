/*
 * Builder on the protobuf library base class. It is seeded with the Dimensions default instance,
 * ignores its argument, and is what Dimensions.dynamicMethod returns for a builder.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetectionOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public DetectionOptionsBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(Dimensions.getDefaultInstance());
    }
}
