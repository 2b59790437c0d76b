/*
 * Singleton ObjectEncoder that EncoderRegistry pairs with MetricSummaryData. Its static
 * initializer sets INSTANCE and builds descriptors for three protobuf fields: numSamples at tag 1,
 * errorCode at tag 2 and metricResults at tag 3.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class MetricSummaryEncoder implements ObjectEncoder {
   public static final MetricSummaryEncoder INSTANCE;
   @Override // ObjectEncoder
   public final void encode(Object obj, Object obj2) {
      // The casts require a MetricSummaryData and an ObjectEncoderContext; any other argument type
      // throws ClassCastException.
      MetricSummaryData metricSummaryData = (MetricSummaryData) obj;
      ObjectEncoderContext context = (ObjectEncoderContext) obj2;
      throw null;
   }

   static {
      INSTANCE = new MetricSummaryEncoder();
      // Each descriptor repeats the same steps: name the field, attach an AtProtobuf property with
      // its tag, then build. The tags run 1 to 3 in field order.
      FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("numSamples");
      AtProtobuf valueBuilder = new AtProtobuf();
      valueBuilder.tag(1);
      fieldBuilder.withProperty(valueBuilder.build());
      fieldBuilder.build();
      FieldDescriptor.Builder fieldBuilder2 = FieldDescriptor.builder("errorCode");
      AtProtobuf valueBuilder2 = new AtProtobuf();
      valueBuilder2.tag(2);
      fieldBuilder2.withProperty(valueBuilder2.build());
      fieldBuilder2.build();
      FieldDescriptor.Builder fieldBuilder3 = FieldDescriptor.builder("metricResults");
      AtProtobuf valueBuilder3 = new AtProtobuf();
      valueBuilder3.tag(3);
      fieldBuilder3.withProperty(valueBuilder3.build());
      fieldBuilder3.build();
   }
}
