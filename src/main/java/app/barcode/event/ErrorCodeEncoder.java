/*
 * Firebase encoder for MarkerSeven values with one protobuf field, errorCode, tagged 1; encode
 * casts its arguments and then throws.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorCodeEncoder implements ObjectEncoder {
   public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

   @Override
   public final void encode(Object value, Object target) {
      // A value that is not a MarkerSeven fails here with ClassCastException.
      MarkerSeven event = (MarkerSeven)value;
      ObjectEncoderContext context = (ObjectEncoderContext)target;
      // Encoding always fails with a NullPointerException.
      throw null;
   }

   static {
      // The descriptor is built but not kept.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
      // The AtProtobuf tag gives errorCode the protobuf field number 1.
      AtProtobuf tag = new AtProtobuf();
      tag.tag(1);
      builder.withProperty(tag.build());
      builder.build();
   }
}
