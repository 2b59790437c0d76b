/*
 * Declares a singleton ObjectEncoder for InferenceCommonLogEvent. Its static block runs once when
 * the class loads and builds field descriptors that give three named fields protobuf tags 1, 2 and
 * 3 through AtProtobuf properties.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/** Encoder for InferenceCommonLogEvent. */
public final class InferenceCommonLogEventEncoder implements ObjectEncoder {

  /** Singleton instance of the encoder for InferenceCommonLogEvent. */
  public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

  // Field descriptors are built for their side effects only; the results are not kept.
  static {
    // Each descriptor pairs a field name with an AtProtobuf property that carries its tag number,
    // here 1 for inferenceCommonLogEvent.
    FieldDescriptor.Builder inferenceEvent = FieldDescriptor.builder("inferenceCommonLogEvent");
    AtProtobuf inferenceEventTag = new AtProtobuf();
    inferenceEventTag.tag(1);
    inferenceEvent.withProperty(inferenceEventTag.build());
    inferenceEvent.build();

    // Protobuf tag numbers must be unique within one message, so imageInfo takes 2 and
    // detectorOptions takes 3.
    FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
    AtProtobuf imageInfoTag = new AtProtobuf();
    imageInfoTag.tag(2);
    imageInfo.withProperty(imageInfoTag.build());
    imageInfo.build();

    FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
    AtProtobuf detectorOptionsTag = new AtProtobuf();
    detectorOptionsTag.tag(3);
    detectorOptions.withProperty(detectorOptionsTag.build());
    detectorOptions.build();
  }

  @Override
  public final void encode(Object value, Object dataWriter) {
    // Each cast throws ClassCastException when its argument has a different runtime type.
    InferenceCommonLogEvent event = (InferenceCommonLogEvent) value;
    ObjectEncoderContext writer = (ObjectEncoderContext) dataWriter;
    throw null;
  }
}
