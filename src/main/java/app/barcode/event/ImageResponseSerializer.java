/*
 * Exposes one shared ObjectEncoder for a response object, set up when the class loads. The static
 * initializer builds field descriptors named errorCode, isColdCall, imageInfo and options, each
 * carrying a protobuf tag property.
 */
package app.barcode.event;

import com.google.firebase.encoders.proto.AtProtobuf;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageResponseSerializer implements ObjectEncoder {
    public static final ImageResponseSerializer INSTANCE;

    static {
        AtProtobuf valueBuilder;
        // INSTANCE is assigned before any descriptor is built, so it is set even though the
        // builder calls follow it in the initializer.
        INSTANCE = new ImageResponseSerializer();
        // Tags are errorCode 1, isColdCall 2, imageInfo 3 and options 4. A new AtProtobuf per
        // field keeps one tag from carrying into the next descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        valueBuilder = new AtProtobuf();
        valueBuilder.tag(1);
        builder.withProperty(valueBuilder.build());
        builder.build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isColdCall");
        valueBuilder = new AtProtobuf();
        valueBuilder.tag(2);
        builder2.withProperty(valueBuilder.build());
        builder2.build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        valueBuilder = new AtProtobuf();
        valueBuilder.tag(3);
        builder3.withProperty(valueBuilder.build());
        builder3.build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("options");
        valueBuilder = new AtProtobuf();
        valueBuilder.tag(4);
        builder4.withProperty(valueBuilder.build());
        builder4.build();
    }

    @Override
    public final void encode(final Object obj, final Object obj2) {
        // encode expects the first argument to be a ContextHolder and the second an
        // ObjectEncoderContext; any other types fail these casts with ClassCastException.
        ContextHolder contextHolder = (ContextHolder) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
