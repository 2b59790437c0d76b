/*
 * Singleton ObjectEncoder that EncoderRegistry pairs with SourceLanguageData. Its static
 * initializer sets INSTANCE and builds descriptors for two protobuf fields: sourceLanguage at tag
 * 1 and targetLanguage at tag 2.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class SourceLanguageEncoder implements ObjectEncoder {
   public static final SourceLanguageEncoder INSTANCE;
   @Override // ObjectEncoder
   public final void encode(Object obj, Object obj2) {
      // The casts require a SourceLanguageData and an ObjectEncoderContext; any other argument
      // type throws ClassCastException.
      SourceLanguageData sourceLanguageData = (SourceLanguageData) obj;
      ObjectEncoderContext context = (ObjectEncoderContext) obj2;
      throw null;
   }

   static {
      INSTANCE = new SourceLanguageEncoder();
      // Each field is described by naming it, attaching an AtProtobuf property with its tag, and
      // then building the descriptor. The tags follow field order.
      FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("sourceLanguage");
      AtProtobuf valueBuilder = new AtProtobuf();
      valueBuilder.tag(1);
      fieldBuilder.withProperty(valueBuilder.build());
      fieldBuilder.build();
      FieldDescriptor.Builder fieldBuilder2 = FieldDescriptor.builder("targetLanguage");
      AtProtobuf valueBuilder2 = new AtProtobuf();
      valueBuilder2.tag(2);
      fieldBuilder2.withProperty(valueBuilder2.build());
      fieldBuilder2.build();
   }
}
