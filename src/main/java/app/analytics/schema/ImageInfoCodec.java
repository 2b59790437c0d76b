/*
 * Encodes an ImageInfo as seven named fields for the Firebase encoders framework, and attaches a
 * protobuf tag from 1 to 7 to each field. The static block builds one FieldDescriptor per field
 * and stores it in a public constant. encode then reads each value through its getter and passes
 * it to the context under the matching descriptor. The class holds no per-call state, so the one
 * shared INSTANCE serves every call.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/**
 * Encoder for {@link ImageInfo}.
 */
public final class ImageInfoCodec
    implements ObjectEncoder {
  /**
   * Singleton instance of ImageInfoCodec encoder.
   */
  public static final ImageInfoCodec INSTANCE = new ImageInfoCodec();

  // Field descriptors for encoding
  public static final FieldDescriptor
      DURATION_MS;
  public static final FieldDescriptor
      IMAGE_SOURCE;
  public static final FieldDescriptor
      IMAGE_FORMAT;
  public static final FieldDescriptor
      IMAGE_BYTE_SIZE;
  public static final FieldDescriptor
      IMAGE_WIDTH;
  public static final FieldDescriptor
      IMAGE_HEIGHT;
  public static final FieldDescriptor
      ROTATION_DEGREES;

  static {
    // Each descriptor pairs a field name with a protobuf tag. The tags run from 1 to 7 in the same
    // order encode adds the fields, and each tag must stay unique because protobuf output uses it
    // as the field number.
    FieldDescriptor.Builder durationMsField =
        FieldDescriptor.builder("durationMs");
    AtProtobuf durationMsDescriptor = new AtProtobuf();
    durationMsDescriptor.tag(1);
    durationMsField.withProperty(durationMsDescriptor.build());
    
    // Each final constant is assigned once, in class initialization, so all seven are set before
    // any encode call can reach them.
    DURATION_MS = durationMsField.build();

    FieldDescriptor.Builder imageSourceField =
        FieldDescriptor.builder("imageSource");
    AtProtobuf imageSourceDescriptor = new AtProtobuf();
    imageSourceDescriptor.tag(2);
    imageSourceField.withProperty(imageSourceDescriptor.build());
    
    IMAGE_SOURCE = imageSourceField.build();

    FieldDescriptor.Builder imageFormatField =
        FieldDescriptor.builder("imageFormat");
    AtProtobuf imageFormatDescriptor = new AtProtobuf();
    imageFormatDescriptor.tag(3);
    imageFormatField.withProperty(imageFormatDescriptor.build());
    
    IMAGE_FORMAT = imageFormatField.build();

    FieldDescriptor.Builder imageByteSizeField =
        FieldDescriptor.builder("imageByteSize");
    AtProtobuf imageByteSizeDescriptor = new AtProtobuf();
    imageByteSizeDescriptor.tag(4);
    imageByteSizeField.withProperty(imageByteSizeDescriptor.build());
    
    IMAGE_BYTE_SIZE = imageByteSizeField.build();

    FieldDescriptor.Builder imageWidthField =
        FieldDescriptor.builder("imageWidth");
    AtProtobuf imageWidthDescriptor = new AtProtobuf();
    imageWidthDescriptor.tag(5);
    imageWidthField.withProperty(imageWidthDescriptor.build());
    
    IMAGE_WIDTH = imageWidthField.build();

    FieldDescriptor.Builder imageHeightField =
        FieldDescriptor.builder("imageHeight");
    AtProtobuf imageHeightDescriptor = new AtProtobuf();
    imageHeightDescriptor.tag(6);
    imageHeightField.withProperty(imageHeightDescriptor.build());
    
    IMAGE_HEIGHT = imageHeightField.build();

    FieldDescriptor.Builder rotationDegreesField =
        FieldDescriptor.builder("rotationDegrees");
    AtProtobuf rotationDegreesDescriptor = new AtProtobuf();
    rotationDegreesDescriptor.tag(7);
    rotationDegreesField.withProperty(rotationDegreesDescriptor.build());
    
    // A new field would take tag 8 and needs its own constant here and a matching add call in
    // encode.
    ROTATION_DEGREES = rotationDegreesField.build();

  }

  @Override
  public final void encode(Object data, Object output) throws IOException {
    // Either cast throws ClassCastException if given the wrong type, and then no field is written.
    ImageInfo value = (ImageInfo) data;
    ObjectEncoderContext ctx = (ObjectEncoderContext) output;

    // Each add hands one getter's value to the context; the calls follow tag order, from duration
    // as 1 to rotation as 7.
    ctx.add(DURATION_MS, value.getDurationMs());
    ctx.add(IMAGE_SOURCE, value.getImageSource());
    ctx.add(IMAGE_FORMAT, value.getImageFormat());
    ctx.add(IMAGE_BYTE_SIZE, value.getImageByteSize());
    ctx.add(IMAGE_WIDTH, value.getImageWidth());
    ctx.add(IMAGE_HEIGHT, value.getImageHeight());
    ctx.add(ROTATION_DEGREES, value.getRotationDegrees());
  }
}
