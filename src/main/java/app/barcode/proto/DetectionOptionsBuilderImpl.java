/*
 * Typed builder for DetectionOptions, seeded with its registered default.
 * DetectionOptions.dynamicMethod creates it with a null argument that goes unused.
 */
package app.barcode.proto;

import app.scan.proto.GeneratedMessageBase;
import app.scan.proto.MessageLiteOrBuilder;

public final class DetectionOptionsBuilderImpl extends GeneratedMessageBase<DetectionOptions, DetectionOptionsBuilderImpl> implements MessageLiteOrBuilder {

    public DetectionOptionsBuilderImpl(BarcodeFormatMap barcodeFormatMap) {
        super(DetectionOptions.getDefaultInstance());
    }
}
