/*
 * Builder for Content that starts from the shared default instance; its constructor argument is
 * ignored.
 */
package app.barcode.proto;

import app.scan.proto.GeneratedMessageBase;
import app.scan.proto.MessageLiteOrBuilder;

public final class ContentBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {

    public ContentBuilder(BarcodeFormatMap barcodeFormatMap) {
        super(Content.defaultInstance());
    }
}
