package app.barcode.event;

import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Encodes SourceLanguageData. EncoderRegistry registers INSTANCE for that class.
 */
public final class SourceLanguageEncoder implements encoding.TypeEncoder {
   public static final SourceLanguageEncoder INSTANCE;
   @Override // encoding.TypeEncoder
   public final void encode(Object obj, Object obj2) {
      SourceLanguageData sourceLanguageData = (SourceLanguageData) obj;
      encoding.EncoderContext context = (encoding.EncoderContext) obj2;
      throw null;
   }

   static {
      // Tags sourceLanguage=1 and targetLanguage=2 identify fields in encoded output, so keep them
      // unique and unchanged.
      INSTANCE = new SourceLanguageEncoder();
      encoding.FieldSpec.Builder fieldBuilder = encoding.FieldSpec.builder("sourceLanguage");
      AtProtobuf valueBuilder = new AtProtobuf();
      valueBuilder.tag(1);
      fieldBuilder.withProperty(valueBuilder.build());
      fieldBuilder.build();
      encoding.FieldSpec.Builder fieldBuilder2 = encoding.FieldSpec.builder("targetLanguage");
      AtProtobuf valueBuilder2 = new AtProtobuf();
      valueBuilder2.tag(2);
      fieldBuilder2.withProperty(valueBuilder2.build());
      fieldBuilder2.build();
   }
}
