package app.barcode.event;

import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Encodes MetricSummaryData. EncoderRegistry registers INSTANCE for that class.
 */
public final class MetricSummaryEncoder implements encoding.TypeEncoder {
   public static final MetricSummaryEncoder INSTANCE;
   @Override // encoding.TypeEncoder
   public final void encode(Object obj, Object obj2) {
      MetricSummaryData metricSummaryData = (MetricSummaryData) obj;
      encoding.EncoderContext context = (encoding.EncoderContext) obj2;
      throw null;
   }

   static {
      // Tags numSamples=1, errorCode=2 and metricResults=3 identify fields in encoded output. A
      // new field needs an unused tag, here 4.
      INSTANCE = new MetricSummaryEncoder();
      encoding.FieldSpec.Builder fieldBuilder = encoding.FieldSpec.builder("numSamples");
      AtProtobuf valueBuilder = new AtProtobuf();
      valueBuilder.tag(1);
      fieldBuilder.withProperty(valueBuilder.build());
      fieldBuilder.build();
      encoding.FieldSpec.Builder fieldBuilder2 = encoding.FieldSpec.builder("errorCode");
      AtProtobuf valueBuilder2 = new AtProtobuf();
      valueBuilder2.tag(2);
      fieldBuilder2.withProperty(valueBuilder2.build());
      fieldBuilder2.build();
      encoding.FieldSpec.Builder fieldBuilder3 = encoding.FieldSpec.builder("metricResults");
      AtProtobuf valueBuilder3 = new AtProtobuf();
      valueBuilder3.tag(3);
      fieldBuilder3.withProperty(valueBuilder3.build());
      fieldBuilder3.build();
   }
}
