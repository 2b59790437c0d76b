package app.analytics.schema;

/**
 * Encoder for {@link SourceError}.
 */
public final class SourceErrorCodec
    implements uc1.uc3.ua5.ua4.ua5_2 {
  /**
   * Singleton instance of SourceErrorCodec encoder.
   */
  public static final SourceErrorCodec INSTANCE = new SourceErrorCodec();

  static {
    // Each field is named as it stands and given a tag through FieldDescriptorBuilder; tags 1 to 3
    // are distinct within this codec, in declaration order.
    uc1.uc3.ua5.ua4.ua4_2.ua3 sourceField =
        uc1.uc3.ua5.ua4.ua4_2.¢("source");
    FieldDescriptorBuilder sourceDescriptor = new FieldDescriptorBuilder();
    sourceDescriptor.tag(1);
    sourceField.¢(sourceDescriptor.build());
    
    sourceField.¢();

    uc1.uc3.ua5.ua4.ua4_2.ua3 errorCodeField =
        uc1.uc3.ua5.ua4.ua4_2.¢("errorCode");
    FieldDescriptorBuilder errorCodeDescriptor = new FieldDescriptorBuilder();
    errorCodeDescriptor.tag(2);
    errorCodeField.¢(errorCodeDescriptor.build());
    
    errorCodeField.¢();

    uc1.uc3.ua5.ua4.ua4_2.ua3 errorMessageField =
        uc1.uc3.ua5.ua4.ua4_2.¢("errorMessage");
    FieldDescriptorBuilder errorMessageDescriptor = new FieldDescriptorBuilder();
    errorMessageDescriptor.tag(3);
    errorMessageField.¢(errorMessageDescriptor.build());
    
    errorMessageField.¢();

  }

  @Override
  public final void ¢(Object data, Object output) {
    // Both casts throw ClassCastException if data is not a SourceError or output is not a uaa_2. A
    // null data or output passes the cast unchanged.
    SourceError value = (SourceError) data;
    uc1.uc3.ua5.ua4.uaa_2 ctx = (uc1.uc3.ua5.ua4.uaa_2) output;

    // Always fails with a NullPointerException.
    throw null;
  }
}
