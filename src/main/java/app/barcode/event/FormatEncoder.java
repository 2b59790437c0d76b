/*
 * Encodes a FormatInfo as a single protobuf field named format with tag 1. The static block builds
 * FORMAT_DESCRIPTOR once, and encode passes it to context.add along with getFormat().
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

public final class FormatEncoder implements ObjectEncoder {
   public static final FormatEncoder INSTANCE = new FormatEncoder();
   /**
    * Built at class load, so every call through INSTANCE shares it.
    */
   public static final FieldDescriptor FORMAT_DESCRIPTOR;

   @Override
   public final void encode(Object value, Object target) throws IOException {
      FormatInfo formatInfo = (FormatInfo)value;
      ObjectEncoderContext context = (ObjectEncoderContext)target;
      // Any IOException from the context is passed up to the caller.
      context.add(FORMAT_DESCRIPTOR, formatInfo.getFormat());
   }

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
      AtProtobuf tag = new AtProtobuf();
      // Tag 1 is the field number the value is written under.
      tag.tag(1);
      builder.withProperty(tag.build());
      FORMAT_DESCRIPTOR = builder.build();
   }
}
