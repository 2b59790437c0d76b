package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DetectionEventEncoder implements ObjectEncoder {
   public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

   @Override
   public final void encode(Object value, Object target) {
      // The casts run first, so a value that is not a DetectionEvent fails with ClassCastException.
      DetectionEvent options = (DetectionEvent)value;
      ObjectEncoderContext context = (ObjectEncoderContext)target;
      // Encoding always fails with a NullPointerException.
      throw null;
   }

   static {
      // The descriptors are built but not kept.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
      // Tags run 1 to 4 in field order: durationMs, detectorOptions, eventType, errorCode.
      AtProtobuf tag = new AtProtobuf();
      tag.tag(1);
      builder.withProperty(tag.build());
      builder.build();
      // The builder variable is reused; each build() above makes its own descriptor.
      builder = FieldDescriptor.builder("detectorOptions");
      tag = new AtProtobuf();
      tag.tag(2);
      builder.withProperty(tag.build());
      builder.build();
      builder = FieldDescriptor.builder("eventType");
      tag = new AtProtobuf();
      tag.tag(3);
      builder.withProperty(tag.build());
      builder.build();
      builder = FieldDescriptor.builder("errorCode");
      tag = new AtProtobuf();
      tag.tag(4);
      builder.withProperty(tag.build());
      builder.build();
   }
}
