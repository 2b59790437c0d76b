/*
 * Exposes one shared ObjectEncoder for MetricResultEvent values, with protobuf descriptors
 * numbering metric 1 and result 2. The class is final and holds no instance fields, so one
 * INSTANCE is enough for all callers.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class MetricResultSchema implements ObjectEncoder {

    public static final MetricResultSchema INSTANCE = new MetricResultSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        FieldDescriptor.Builder metricField = FieldDescriptor.builder("metric");
        AtProtobuf metricDescriptor = new AtProtobuf();
        metricDescriptor.tag(1);
        metricField.withProperty(metricDescriptor.build());
        metricField.build();
        FieldDescriptor.Builder resultField = FieldDescriptor.builder("result");
        AtProtobuf resultDescriptor = new AtProtobuf();
        // Numbers here run 1 then 2 in declaration order, which leaves 3 as the next unused number
        // for this message.
        resultDescriptor.tag(2);
        resultField.withProperty(resultDescriptor.build());
        resultField.build();
    }

    @Override
    public final void encode(Object msg, Object out) {
        MetricResultEvent event = (MetricResultEvent) msg;
        ObjectEncoderContext writer = (ObjectEncoderContext) out;
        throw null;
    }
}
