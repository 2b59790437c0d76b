/*
 * Declares one shared Firebase ObjectEncoder for DetectorOptionsMessage objects. When the class
 * loads, its static initializer uses the AtProtobuf builder to create protobuf field descriptors
 * named detectorOptions with tag 1 and errorCode with tag 2. The encode method receives the
 * message and the encoder context as plain Objects and casts each one to its expected type.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {

    public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

    // Builds the field descriptors with their tags
    static {
        FieldDescriptor.Builder detectorOptionsId = FieldDescriptor.builder("detectorOptions");
        AtProtobuf vb = new AtProtobuf();
        vb.tag(1);
        detectorOptionsId.withProperty(vb.build());
        detectorOptionsId.build();
        FieldDescriptor.Builder detector_option = FieldDescriptor.builder("errorCode");
        AtProtobuf vb2 = new AtProtobuf();
        vb2.tag(2);
        detector_option.withProperty(vb2.build());
        detector_option.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        // If a caller registers this encoder for any other type, this cast fails with
        // ClassCastException.
        DetectorOptionsMessage msg = (DetectorOptionsMessage)_msg;
        ObjectEncoderContext builder = (ObjectEncoderContext)_builder;
        throw null;
    }
}
