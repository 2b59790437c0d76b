/*
 * Declares the protobuf layout for ImageEvent, seven fields covering duration, image source and
 * format, byte size, width, height and rotation. Tags run from 1 to 7 in the order the static
 * initializer builds the fields, and that initializer runs once when the class is first
 * initialized. INSTANCE is the single shared encoder.
 */
package app.barcode.event;

import com.google.firebase.encoders.proto.AtProtobuf;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageMetricsSchema implements ObjectEncoder<ImageEvent> {

    public static final ImageMetricsSchema INSTANCE = new ImageMetricsSchema();

    // Field descriptors with their protobuf tags; the built descriptors are not kept.
    static {
        // Tag 1 goes to durationMs, and each later field takes the next number, so no two fields
        // share a tag.
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        AtProtobuf valueBuilder = new AtProtobuf();
        valueBuilder.tag(1);
        durationMsField.withProperty(valueBuilder.build());
        durationMsField.build();
        FieldDescriptor.Builder imageSourceField = FieldDescriptor.builder("imageSource");
        AtProtobuf valueBuilder2 = new AtProtobuf();
        valueBuilder2.tag(2);
        imageSourceField.withProperty(valueBuilder2.build());
        imageSourceField.build();
        FieldDescriptor.Builder imageFormatField = FieldDescriptor.builder("imageFormat");
        AtProtobuf valueBuilder3 = new AtProtobuf();
        valueBuilder3.tag(3);
        imageFormatField.withProperty(valueBuilder3.build());
        imageFormatField.build();
        // imageByteSize takes tag 4, placed after format and before the two dimension fields.
        FieldDescriptor.Builder imageByteSizeField = FieldDescriptor.builder("imageByteSize");
        AtProtobuf valueBuilder4 = new AtProtobuf();
        valueBuilder4.tag(4);
        imageByteSizeField.withProperty(valueBuilder4.build());
        imageByteSizeField.build();
        // Width and height take the adjacent tags 5 and 6.
        FieldDescriptor.Builder imageWidthField = FieldDescriptor.builder("imageWidth");
        AtProtobuf valueBuilder5 = new AtProtobuf();
        valueBuilder5.tag(5);
        imageWidthField.withProperty(valueBuilder5.build());
        imageWidthField.build();
        FieldDescriptor.Builder imageHeightField = FieldDescriptor.builder("imageHeight");
        AtProtobuf valueBuilder6 = new AtProtobuf();
        valueBuilder6.tag(6);
        imageHeightField.withProperty(valueBuilder6.build());
        imageHeightField.build();
        // rotationDegrees closes the list with tag 7, the highest tag declared here.
        FieldDescriptor.Builder rotationDegreesField = FieldDescriptor.builder("rotationDegrees");
        AtProtobuf valueBuilder7 = new AtProtobuf();
        valueBuilder7.tag(7);
        rotationDegreesField.withProperty(valueBuilder7.build());
        rotationDegreesField.build();
    }

    // Not implemented; always throws.
    @Override
    public void encode(ImageEvent imageEvent, ObjectEncoderContext context) {
        throw null;
    }
}
