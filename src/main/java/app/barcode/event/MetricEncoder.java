package app.barcode.event;

import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Encodes MetricData. EncoderRegistry registers INSTANCE for that class.
 */
public final class MetricEncoder implements encoding.TypeEncoder {
   public static final MetricEncoder INSTANCE;
   @Override // encoding.TypeEncoder
   public final void encode(Object obj, Object obj2) {
      MetricData metricData = (MetricData) obj;
      encoding.EncoderContext context = (encoding.EncoderContext) obj2;
      throw null;
   }

   static {
      // Tags metric=1 and result=2 identify fields in encoded output, so keep them unique and
      // unchanged.
      INSTANCE = new MetricEncoder();
      encoding.FieldSpec.Builder fieldBuilder = encoding.FieldSpec.builder("metric");
      AtProtobuf valueBuilder = new AtProtobuf();
      valueBuilder.tag(1);
      fieldBuilder.withProperty(valueBuilder.build());
      fieldBuilder.build();
      encoding.FieldSpec.Builder fieldBuilder2 = encoding.FieldSpec.builder("result");
      AtProtobuf valueBuilder2 = new AtProtobuf();
      valueBuilder2.tag(2);
      fieldBuilder2.withProperty(valueBuilder2.build());
      fieldBuilder2.build();
   }
}
