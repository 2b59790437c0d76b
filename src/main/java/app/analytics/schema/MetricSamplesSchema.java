/*
 * Exposes one shared ObjectEncoder for MetricSamplesEvent values, with protobuf descriptors
 * numbering numSamples 1, errorCode 2 and metricResults 3. The descriptors are built once, when
 * the class is first initialized, and encode receives the event and an ObjectEncoderContext as
 * Object arguments.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class MetricSamplesSchema implements ObjectEncoder {

    public static final MetricSamplesSchema INSTANCE = new MetricSamplesSchema();

    // Builds a descriptor for each field, tagged with its field number.
    static {
        FieldDescriptor.Builder numSamplesField = FieldDescriptor.builder("numSamples");
        AtProtobuf numSamplesDescriptor = new AtProtobuf();
        numSamplesDescriptor.tag(1);
        numSamplesField.withProperty(numSamplesDescriptor.build());
        numSamplesField.build();
        // errorCode takes number 2 here and 3 in DurationErrorSchema; protobuf field numbers are
        // scoped to one message, so the two do not conflict.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeDescriptor = new AtProtobuf();
        errorCodeDescriptor.tag(2);
        errorCodeField.withProperty(errorCodeDescriptor.build());
        errorCodeField.build();
        FieldDescriptor.Builder metricResultsField = FieldDescriptor.builder("metricResults");
        AtProtobuf metricResultsDescriptor = new AtProtobuf();
        metricResultsDescriptor.tag(3);
        metricResultsField.withProperty(metricResultsDescriptor.build());
        metricResultsField.build();
    }

    @Override
    public final void encode(Object msg, Object out) {
        // A message of any other type fails this cast.
        MetricSamplesEvent event = (MetricSamplesEvent) msg;
        ObjectEncoderContext writer = (ObjectEncoderContext) out;
        throw null;
    }
}
