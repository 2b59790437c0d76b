/*
 * Declares one shared Firebase ObjectEncoder for ModelInfoMessage objects. When the class loads,
 * its static initializer builds four protobuf field descriptors: name with tag 1, type with tag 2,
 * version with tag 3 and featureLevel with tag 4. The encode method casts its two Object arguments
 * to ModelInfoMessage and ObjectEncoderContext.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ModelInfoEncoder implements ObjectEncoder {

    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    // Builds the field descriptors with their tags
    static {
        // The tags run 1 to 4 in declaration order. The wire format keys fields by these numbers,
        // so a tag must not be reused or changed without breaking readers of already encoded data.
        FieldDescriptor.Builder name = FieldDescriptor.builder("name");
        AtProtobuf vb = new AtProtobuf();
        vb.tag(1);
        name.withProperty(vb.build());
        name.build();
        FieldDescriptor.Builder type = FieldDescriptor.builder("type");
        AtProtobuf vb2 = new AtProtobuf();
        vb2.tag(2);
        type.withProperty(vb2.build());
        type.build();
        FieldDescriptor.Builder version = FieldDescriptor.builder("version");
        AtProtobuf vb3 = new AtProtobuf();
        vb3.tag(3);
        version.withProperty(vb3.build());
        version.build();
        FieldDescriptor.Builder featureLevel = FieldDescriptor.builder("featureLevel");
        AtProtobuf vb4 = new AtProtobuf();
        vb4.tag(4);
        featureLevel.withProperty(vb4.build());
        featureLevel.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        ModelInfoMessage msg = (ModelInfoMessage)_msg;
        ObjectEncoderContext builder = (ObjectEncoderContext)_builder;
        throw null;
    }
}
