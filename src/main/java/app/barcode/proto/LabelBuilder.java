/*
 * Library builder for Label, seeded with the registered default; the BarcodeFormatMap argument is
 * ignored.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public LabelBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(Label.getDefaultInstance());
    }
}
