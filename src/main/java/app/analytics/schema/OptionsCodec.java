package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Encoder for {@link Options}.
 */
public final class OptionsCodec
    implements ObjectEncoder {
  /**
   * Singleton instance of OptionsCodec encoder.
   */
  public static final OptionsCodec INSTANCE = new OptionsCodec();

  static {
    // Each field is named as it stands and given a tag through AtProtobuf; tags 1 to 3
    // are distinct within this codec.
    FieldDescriptor.Builder optionsField =
        FieldDescriptor.builder("options");
    AtProtobuf optionsDescriptor = new AtProtobuf();
    optionsDescriptor.tag(1);
    optionsField.withProperty(optionsDescriptor.build());
    
    optionsField.build();

    FieldDescriptor.Builder eventTypeField =
        FieldDescriptor.builder("eventType");
    AtProtobuf eventTypeDescriptor = new AtProtobuf();
    eventTypeDescriptor.tag(2);
    eventTypeField.withProperty(eventTypeDescriptor.build());
    
    eventTypeField.build();

    FieldDescriptor.Builder errorCodeField =
        FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeDescriptor = new AtProtobuf();
    errorCodeDescriptor.tag(3);
    errorCodeField.withProperty(errorCodeDescriptor.build());
    
    errorCodeField.build();

  }

  @Override
  public final void encode(Object data, Object output) {
    // Both casts throw ClassCastException if data is not an Options or output is not a uaa_2. A
    // null data or output passes the cast unchanged.
    Options value = (Options) data;
    ObjectEncoderContext ctx = (ObjectEncoderContext) output;

    // Always fails with a NullPointerException.
    throw null;
  }
}
