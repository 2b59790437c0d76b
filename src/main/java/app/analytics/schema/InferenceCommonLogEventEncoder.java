package app.analytics.schema;

import app.encoding.DataWriter;
import app.encoding.Encoder;
import app.encoding.FieldSchema;

/** Encoder for InferenceCommonLogEvent. */
public final class InferenceCommonLogEventEncoder implements Encoder {

  /** Singleton instance of the encoder for InferenceCommonLogEvent. */
  public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

  // Field descriptors are built for their side effects only; the results are not kept.
  static {
    // Tags run 1 to 3 in the order the fields are declared here, and each field name is paired
    // with exactly one distinct tag.
    FieldSchema.Builder inferenceEvent = FieldSchema.builder("inferenceCommonLogEvent");
    ProtoTagBuilder inferenceEventTag = new ProtoTagBuilder();
    inferenceEventTag.setTag(1);
    inferenceEvent.withProperty(inferenceEventTag.build());
    inferenceEvent.build();

    FieldSchema.Builder imageInfo = FieldSchema.builder("imageInfo");
    ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
    imageInfoTag.setTag(2);
    imageInfo.withProperty(imageInfoTag.build());
    imageInfo.build();

    FieldSchema.Builder detectorOptions = FieldSchema.builder("detectorOptions");
    ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
    detectorOptionsTag.setTag(3);
    detectorOptions.withProperty(detectorOptionsTag.build());
    detectorOptions.build();
  }

  @Override
  public final void encode(Object value, Object dataWriter) {
    // A value or writer of any other type fails these casts with ClassCastException, while a null
    // argument passes both casts.
    InferenceCommonLogEvent event = (InferenceCommonLogEvent) value;
    DataWriter writer = (DataWriter) dataWriter;
    throw null;
  }
}
