/*
 * Singleton ObjectEncoder that EncoderRegistry pairs with MetricData. Its static initializer sets
 * INSTANCE and builds descriptors for two protobuf fields: metric at tag 1 and result at tag 2.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class MetricEncoder implements ObjectEncoder {
   public static final MetricEncoder INSTANCE;
   @Override // ObjectEncoder
   public final void encode(Object obj, Object obj2) {
      // The casts require a MetricData and an ObjectEncoderContext; any other argument type throws
      // ClassCastException.
      MetricData metricData = (MetricData) obj;
      ObjectEncoderContext context = (ObjectEncoderContext) obj2;
      throw null;
   }

   static {
      INSTANCE = new MetricEncoder();
      // Each field is described in three steps: name it, attach an AtProtobuf property that
      // carries its tag, then build the descriptor.
      FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("metric");
      AtProtobuf valueBuilder = new AtProtobuf();
      valueBuilder.tag(1);
      fieldBuilder.withProperty(valueBuilder.build());
      fieldBuilder.build();
      FieldDescriptor.Builder fieldBuilder2 = FieldDescriptor.builder("result");
      AtProtobuf valueBuilder2 = new AtProtobuf();
      valueBuilder2.tag(2);
      fieldBuilder2.withProperty(valueBuilder2.build());
      fieldBuilder2.build();
   }
}
