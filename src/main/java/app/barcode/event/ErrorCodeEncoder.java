package app.barcode.event;

import app.common.encoding.FieldDescriptor;
import app.common.encoding.ObjectEncoder;
import app.common.encoding.ObjectEncoderContext;

public final class ErrorCodeEncoder implements ObjectEncoder {
   public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

   @Override
   public final void encode(Object value, Object target) {
      // The casts run before the throw, so a value of another type fails with ClassCastException
      // instead.
      MarkerSeven event = (MarkerSeven)value;
      ObjectEncoderContext context = (ObjectEncoderContext)target;
      // Encoding always fails with a NullPointerException.
      throw null;
   }

   static {
      // The descriptor is built but not kept.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
      // errorCode carries tag 1.
      ValueBuilderCode tag = new ValueBuilderCode();
      tag.tag(1);
      builder.withProperty(tag.build());
      builder.build();
   }
}
