package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Encoder for {@link SourceError}.
 */
public final class SourceErrorCodec
    implements ObjectEncoder {
  /**
   * Singleton instance of SourceErrorCodec encoder.
   */
  public static final SourceErrorCodec INSTANCE = new SourceErrorCodec();

  static {
    // Each field is named as it stands and given a tag through AtProtobuf; tags 1 to 3
    // are distinct within this codec, in declaration order.
    FieldDescriptor.Builder sourceField =
        FieldDescriptor.builder("source");
    AtProtobuf sourceDescriptor = new AtProtobuf();
    sourceDescriptor.tag(1);
    sourceField.withProperty(sourceDescriptor.build());
    
    sourceField.build();

    FieldDescriptor.Builder errorCodeField =
        FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeDescriptor = new AtProtobuf();
    errorCodeDescriptor.tag(2);
    errorCodeField.withProperty(errorCodeDescriptor.build());
    
    errorCodeField.build();

    FieldDescriptor.Builder errorMessageField =
        FieldDescriptor.builder("errorMessage");
    AtProtobuf errorMessageDescriptor = new AtProtobuf();
    errorMessageDescriptor.tag(3);
    errorMessageField.withProperty(errorMessageDescriptor.build());
    
    errorMessageField.build();

  }

  @Override
  public final void encode(Object data, Object output) {
    // Both casts throw ClassCastException if data is not a SourceError or output is not a uaa_2. A
    // null data or output passes the cast unchanged.
    SourceError value = (SourceError) data;
    ObjectEncoderContext ctx = (ObjectEncoderContext) output;

    // Always fails with a NullPointerException.
    throw null;
  }
}
