package app.analytics.schema;

import app.encoding.DataWriter;
import app.encoding.Encoder;
import app.encoding.FieldSchema;

/** Encoder for Confidence. */
public final class ConfidenceEncoder implements Encoder {

  /**
   * Instance of the encoder for Confidence
   */
  public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

  // Field descriptors are built for their side effects only; the results are not kept.
  static {
    // This is the only field, so it takes tag 1. The block runs once, when the class initializes,
    // after INSTANCE is assigned.
    FieldSchema.Builder confidence = FieldSchema.builder("confidence");
    ProtoTagBuilder confidenceTag = new ProtoTagBuilder();
    confidenceTag.setTag(1);
    confidence.withProperty(confidenceTag.build());
    confidence.build();
  }

  @Override
  public final void encode(Object value, Object dataWriter) {
    Confidence confidence = (Confidence) value;
    DataWriter writer = (DataWriter) dataWriter;
    throw null;
  }
}
