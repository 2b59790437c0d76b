/*
 * Library builder seeded with the ApiConfig default instance; its BarcodeFormatMap argument is not
 * used.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShapeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ShapeBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(ApiConfig.getDefaultInstance());
    }
}
