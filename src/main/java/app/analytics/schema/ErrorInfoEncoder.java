package app.analytics.schema;

import app.encoding.DataWriter;
import app.encoding.Encoder;
import app.encoding.FieldSchema;

/** Encoder for ErrorInfo. */
public final class ErrorInfoEncoder implements Encoder {

  /** Singleton instance of the encoder for ErrorInfo. */
  public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

  // Field descriptors are built for their side effects only; the results are not kept.
  static {
    // Tags 1 and 2 follow the declaration order of errorSpace and then errorCode.
    FieldSchema.Builder errorSpace = FieldSchema.builder("errorSpace");
    ProtoTagBuilder errorSpaceTag = new ProtoTagBuilder();
    errorSpaceTag.setTag(1);
    errorSpace.withProperty(errorSpaceTag.build());
    errorSpace.build();

    FieldSchema.Builder errorCode = FieldSchema.builder("errorCode");
    ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
    errorCodeTag.setTag(2);
    errorCode.withProperty(errorCodeTag.build());
    errorCode.build();
  }

  @Override
  public final void encode(Object value, Object dataWriter) {
    // A value that is not an ErrorInfo fails with ClassCastException before the writer is cast;
    // null passes.
    ErrorInfo errorInfo = (ErrorInfo) value;
    DataWriter writer = (DataWriter) dataWriter;
    throw null;
  }
}
