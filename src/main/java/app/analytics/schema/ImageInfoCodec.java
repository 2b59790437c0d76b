package app.analytics.schema;

import java.io.IOException;

/**
 * Encoder for {@link ImageInfo}.
 */
public final class ImageInfoCodec
    implements uc1.uc3.ua5.ua4.ua5_2 {
  /**
   * Singleton instance of ImageInfoCodec encoder.
   */
  public static final ImageInfoCodec INSTANCE = new ImageInfoCodec();

  // Field descriptors for encoding
  public static final uc1.uc3.ua5.ua4.ua4_2
      DURATION_MS;
  public static final uc1.uc3.ua5.ua4.ua4_2
      IMAGE_SOURCE;
  public static final uc1.uc3.ua5.ua4.ua4_2
      IMAGE_FORMAT;
  public static final uc1.uc3.ua5.ua4.ua4_2
      IMAGE_BYTE_SIZE;
  public static final uc1.uc3.ua5.ua4.ua4_2
      IMAGE_WIDTH;
  public static final uc1.uc3.ua5.ua4.ua4_2
      IMAGE_HEIGHT;
  public static final uc1.uc3.ua5.ua4.ua4_2
      ROTATION_DEGREES;

  static {
    // Every blank final descriptor declared above must be assigned exactly once in this block. The
    // class does not compile if one is missed or assigned twice, so a new field needs both a
    // declaration and an assignment here.
    uc1.uc3.ua5.ua4.ua4_2.ua3 durationMsField =
        uc1.uc3.ua5.ua4.ua4_2.¢("durationMs");
    FieldDescriptorBuilder durationMsDescriptor = new FieldDescriptorBuilder();
    // Tags run 1 to 7 in the same order as the field declarations and the writes in the encoding
    // method.
    durationMsDescriptor.tag(1);
    durationMsField.¢(durationMsDescriptor.build());
    
    DURATION_MS = durationMsField.¢();

    uc1.uc3.ua5.ua4.ua4_2.ua3 imageSourceField =
        uc1.uc3.ua5.ua4.ua4_2.¢("imageSource");
    FieldDescriptorBuilder imageSourceDescriptor = new FieldDescriptorBuilder();
    imageSourceDescriptor.tag(2);
    imageSourceField.¢(imageSourceDescriptor.build());
    
    IMAGE_SOURCE = imageSourceField.¢();

    uc1.uc3.ua5.ua4.ua4_2.ua3 imageFormatField =
        uc1.uc3.ua5.ua4.ua4_2.¢("imageFormat");
    FieldDescriptorBuilder imageFormatDescriptor = new FieldDescriptorBuilder();
    imageFormatDescriptor.tag(3);
    imageFormatField.¢(imageFormatDescriptor.build());
    
    IMAGE_FORMAT = imageFormatField.¢();

    uc1.uc3.ua5.ua4.ua4_2.ua3 imageByteSizeField =
        uc1.uc3.ua5.ua4.ua4_2.¢("imageByteSize");
    FieldDescriptorBuilder imageByteSizeDescriptor = new FieldDescriptorBuilder();
    imageByteSizeDescriptor.tag(4);
    imageByteSizeField.¢(imageByteSizeDescriptor.build());
    
    IMAGE_BYTE_SIZE = imageByteSizeField.¢();

    uc1.uc3.ua5.ua4.ua4_2.ua3 imageWidthField =
        uc1.uc3.ua5.ua4.ua4_2.¢("imageWidth");
    FieldDescriptorBuilder imageWidthDescriptor = new FieldDescriptorBuilder();
    imageWidthDescriptor.tag(5);
    imageWidthField.¢(imageWidthDescriptor.build());
    
    IMAGE_WIDTH = imageWidthField.¢();

    uc1.uc3.ua5.ua4.ua4_2.ua3 imageHeightField =
        uc1.uc3.ua5.ua4.ua4_2.¢("imageHeight");
    FieldDescriptorBuilder imageHeightDescriptor = new FieldDescriptorBuilder();
    imageHeightDescriptor.tag(6);
    imageHeightField.¢(imageHeightDescriptor.build());
    
    IMAGE_HEIGHT = imageHeightField.¢();

    uc1.uc3.ua5.ua4.ua4_2.ua3 rotationDegreesField =
        uc1.uc3.ua5.ua4.ua4_2.¢("rotationDegrees");
    FieldDescriptorBuilder rotationDegreesDescriptor = new FieldDescriptorBuilder();
    rotationDegreesDescriptor.tag(7);
    rotationDegreesField.¢(rotationDegreesDescriptor.build());
    
    ROTATION_DEGREES = rotationDegreesField.¢();

  }

  @Override
  public final void ¢(Object data, Object output) throws IOException {
    // Both casts throw ClassCastException if data is not an ImageInfo or output is not a uaa_2. A
    // null data passes the cast and then fails with a NullPointerException at the first getter,
    // before anything is written.
    ImageInfo value = (ImageInfo) data;
    uc1.uc3.ua5.ua4.uaa_2 ctx = (uc1.uc3.ua5.ua4.uaa_2) output;

    // Fields are written one at a time in tag order, 1 to 7. If a later getter or write throws,
    // the earlier fields have already been handed to ctx.
    ctx.¢(DURATION_MS, value.getDurationMs());
    ctx.¢(IMAGE_SOURCE, value.getImageSource());
    ctx.¢(IMAGE_FORMAT, value.getImageFormat());
    ctx.¢(IMAGE_BYTE_SIZE, value.getImageByteSize());
    ctx.¢(IMAGE_WIDTH, value.getImageWidth());
    ctx.¢(IMAGE_HEIGHT, value.getImageHeight());
    ctx.¢(ROTATION_DEGREES, value.getRotationDegrees());
  }
}
