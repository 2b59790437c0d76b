package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/** Encoder for Confidence. */
public final class ConfidenceEncoder implements ObjectEncoder {

  /**
   * Instance of the encoder for Confidence
   */
  public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

  // Field descriptors are built for their side effects only; the results are not kept.
  static {
    // This is the only field, so it takes tag 1. The block runs once, when the class initializes,
    // after INSTANCE is assigned.
    FieldDescriptor.Builder confidence = FieldDescriptor.builder("confidence");
    AtProtobuf confidenceTag = new AtProtobuf();
    confidenceTag.tag(1);
    confidence.withProperty(confidenceTag.build());
    confidence.build();
  }

  @Override
  public final void encode(Object value, Object dataWriter) {
    Confidence confidence = (Confidence) value;
    ObjectEncoderContext writer = (ObjectEncoderContext) dataWriter;
    throw null;
  }
}
