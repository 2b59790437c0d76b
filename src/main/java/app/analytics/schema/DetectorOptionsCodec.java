package app.analytics.schema;

/**
 * Encoder for {@link DetectorOptions}.
 */
public final class DetectorOptionsCodec
    implements uc1.uc3.ua5.ua4.ua5_2 {
  /**
   * Singleton instance of DetectorOptionsCodec encoder.
   */
  public static final DetectorOptionsCodec INSTANCE = new DetectorOptionsCodec();

  static {
    // Each field is named as it stands and given a tag through FieldDescriptorBuilder; tags 1 to 3
    // are distinct within this codec, in the order the names appear.
    uc1.uc3.ua5.ua4.ua4_2.ua3 detectorOptionsField =
        uc1.uc3.ua5.ua4.ua4_2.¢("detectorOptions");
    FieldDescriptorBuilder detectorOptionsDescriptor = new FieldDescriptorBuilder();
    detectorOptionsDescriptor.tag(1);
    detectorOptionsField.¢(detectorOptionsDescriptor.build());
    
    detectorOptionsField.¢();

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
    // Both casts throw ClassCastException if data is not a DetectorOptions or output is not a
    // uaa_2. A null data or output passes the cast unchanged.
    DetectorOptions value = (DetectorOptions) data;
    uc1.uc3.ua5.ua4.uaa_2 ctx = (uc1.uc3.ua5.ua4.uaa_2) output;

    // Always fails with a NullPointerException.
    throw null;
  }
}
