package app.analytics.schema;

/**
 * Encoder for {@link Options}.
 */
public final class OptionsCodec
    implements uc1.uc3.ua5.ua4.ua5_2 {
  /**
   * Singleton instance of OptionsCodec encoder.
   */
  public static final OptionsCodec INSTANCE = new OptionsCodec();

  static {
    // Each field is named as it stands and given a tag through FieldDescriptorBuilder; tags 1 to 3
    // are distinct within this codec.
    uc1.uc3.ua5.ua4.ua4_2.ua3 optionsField =
        uc1.uc3.ua5.ua4.ua4_2.¢("options");
    FieldDescriptorBuilder optionsDescriptor = new FieldDescriptorBuilder();
    optionsDescriptor.tag(1);
    optionsField.¢(optionsDescriptor.build());
    
    optionsField.¢();

    uc1.uc3.ua5.ua4.ua4_2.ua3 eventTypeField =
        uc1.uc3.ua5.ua4.ua4_2.¢("eventType");
    FieldDescriptorBuilder eventTypeDescriptor = new FieldDescriptorBuilder();
    eventTypeDescriptor.tag(2);
    eventTypeField.¢(eventTypeDescriptor.build());
    
    eventTypeField.¢();

    uc1.uc3.ua5.ua4.ua4_2.ua3 errorCodeField =
        uc1.uc3.ua5.ua4.ua4_2.¢("errorCode");
    FieldDescriptorBuilder errorCodeDescriptor = new FieldDescriptorBuilder();
    errorCodeDescriptor.tag(3);
    errorCodeField.¢(errorCodeDescriptor.build());
    
    errorCodeField.¢();

  }

  @Override
  public final void ¢(Object data, Object output) {
    // Both casts throw ClassCastException if data is not an Options or output is not a uaa_2. A
    // null data or output passes the cast unchanged.
    Options value = (Options) data;
    uc1.uc3.ua5.ua4.uaa_2 ctx = (uc1.uc3.ua5.ua4.uaa_2) output;

    // Always fails with a NullPointerException.
    throw null;
  }
}
