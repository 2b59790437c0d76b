package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/** Encoder for ErrorInfo. */
public final class ErrorInfoEncoder implements ObjectEncoder {

  /** Singleton instance of the encoder for ErrorInfo. */
  public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

  // Field descriptors are built for their side effects only; the results are not kept.
  static {
    // Tags 1 and 2 follow the declaration order of errorSpace and then errorCode.
    FieldDescriptor.Builder errorSpace = FieldDescriptor.builder("errorSpace");
    AtProtobuf errorSpaceTag = new AtProtobuf();
    errorSpaceTag.tag(1);
    errorSpace.withProperty(errorSpaceTag.build());
    errorSpace.build();

    FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(2);
    errorCode.withProperty(errorCodeTag.build());
    errorCode.build();
  }

  @Override
  public final void encode(Object value, Object dataWriter) {
    // A value that is not an ErrorInfo fails with ClassCastException before the writer is cast;
    // null passes.
    ErrorInfo errorInfo = (ErrorInfo) value;
    ObjectEncoderContext writer = (ObjectEncoderContext) dataWriter;
    throw null;
  }
}
