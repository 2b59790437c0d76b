/*
 * Singleton ObjectEncoder that EncoderRegistry pairs with ResultData. Its static initializer sets
 * INSTANCE and builds descriptors for two protobuf fields: result at tag 1 and ok at tag 2.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ResultEncoder implements ObjectEncoder {
   public static final ResultEncoder INSTANCE;
   @Override // ObjectEncoder
   public final void encode(Object obj, Object obj2) {
      // The casts require a ResultData and an ObjectEncoderContext; any other argument type throws
      // ClassCastException.
      ResultData resultData = (ResultData) obj;
      ObjectEncoderContext context = (ObjectEncoderContext) obj2;
      throw null;
   }

   static {
      INSTANCE = new ResultEncoder();
      // Each field is described by naming it, attaching an AtProtobuf property that carries its
      // tag, and then building the descriptor.
      FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("result");
      AtProtobuf valueBuilder = new AtProtobuf();
      valueBuilder.tag(1);
      fieldBuilder.withProperty(valueBuilder.build());
      fieldBuilder.build();
      FieldDescriptor.Builder fieldBuilder2 = FieldDescriptor.builder("ok");
      AtProtobuf valueBuilder2 = new AtProtobuf();
      valueBuilder2.tag(2);
      fieldBuilder2.withProperty(valueBuilder2.build());
      fieldBuilder2.build();
   }
}
