/*
 * Exposes one shared ObjectEncoder for OkResultEvent values, with protobuf descriptors numbering
 * result 1 and ok 2.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class OkResultSchema implements ObjectEncoder {

    /**
     * Created when the class initializes, just before the static block builds the descriptors,
     * because Java runs static initializers top to bottom.
     */
    public static final OkResultSchema INSTANCE = new OkResultSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        FieldDescriptor.Builder resultField = FieldDescriptor.builder("result");
        AtProtobuf resultDescriptor = new AtProtobuf();
        resultDescriptor.tag(1);
        resultField.withProperty(resultDescriptor.build());
        resultField.build();
        FieldDescriptor.Builder okField = FieldDescriptor.builder("ok");
        AtProtobuf okDescriptor = new AtProtobuf();
        okDescriptor.tag(2);
        okField.withProperty(okDescriptor.build());
        okField.build();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // Callers must pass an OkResultEvent; anything else ends in ClassCastException here.
        OkResultEvent event = (OkResultEvent) msg;
        ObjectEncoderContext writer = (ObjectEncoderContext) out;
        throw null;
    }
}
