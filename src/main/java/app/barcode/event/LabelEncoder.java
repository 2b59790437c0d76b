/*
 * Declares one shared Firebase ObjectEncoder for LabelMessage objects. When the class loads, its
 * static initializer builds four protobuf field descriptors in tag order: category with tag 1,
 * classificationConfidence with tag 2, trackingId with tag 3 and labelCount with tag 4. The encode
 * method casts its arguments to LabelMessage and ObjectEncoderContext.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class LabelEncoder implements ObjectEncoder {

    public static final LabelEncoder INSTANCE = new LabelEncoder();

    // Builds the field descriptors with their tags
    static {
        // The protobuf wire format identifies fields by tag number, not by name, so each tag must
        // stay unique within this message. Changing a tag, for example moving trackingId from 3 to
        // 4, would change the encoded bytes and collide with labelCount.
        FieldDescriptor.Builder category = FieldDescriptor.builder("category");
        AtProtobuf vb = new AtProtobuf();
        vb.tag(1);
        category.withProperty(vb.build());
        category.build();
        FieldDescriptor.Builder classification_confidence = FieldDescriptor.builder("classificationConfidence");
        AtProtobuf vb2 = new AtProtobuf();
        vb2.tag(2);
        classification_confidence.withProperty(vb2.build());
        classification_confidence.build();
        FieldDescriptor.Builder tracking_id = FieldDescriptor.builder("trackingId");
        AtProtobuf vb3 = new AtProtobuf();
        vb3.tag(3);
        tracking_id.withProperty(vb3.build());
        tracking_id.build();
        FieldDescriptor.Builder label_count = FieldDescriptor.builder("labelCount");
        AtProtobuf vb4 = new AtProtobuf();
        vb4.tag(4);
        label_count.withProperty(vb4.build());
        label_count.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        LabelMessage msg = (LabelMessage)_msg;
        ObjectEncoderContext builder = (ObjectEncoderContext)_builder;
        throw null;
    }
}
