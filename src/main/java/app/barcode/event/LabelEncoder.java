package app.barcode.event;

import app.encoders.EncoderContext;
import app.encoders.FieldSpec;
import app.encoders.MessageEncoder;

public final class LabelEncoder implements MessageEncoder {

    /**
     * No instance fields, so one shared instance serves every caller.
     */
    public static final LabelEncoder INSTANCE = new LabelEncoder();

    // Builds the field descriptors with their tags
    static {
        FieldSpec.Builder category = FieldSpec.builder("category");
        ValueBuilder vb = new ValueBuilder();
        // Tags run 1 to 4: category, classificationConfidence, trackingId, labelCount.
        vb.setTag(1);
        category.withProperty(vb.build());
        category.build();
        FieldSpec.Builder classification_confidence = FieldSpec.builder("classificationConfidence");
        ValueBuilder vb2 = new ValueBuilder();
        vb2.setTag(2);
        classification_confidence.withProperty(vb2.build());
        classification_confidence.build();
        FieldSpec.Builder tracking_id = FieldSpec.builder("trackingId");
        ValueBuilder vb3 = new ValueBuilder();
        vb3.setTag(3);
        tracking_id.withProperty(vb3.build());
        tracking_id.build();
        FieldSpec.Builder label_count = FieldSpec.builder("labelCount");
        ValueBuilder vb4 = new ValueBuilder();
        vb4.setTag(4);
        label_count.withProperty(vb4.build());
        label_count.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        LabelMessage msg = (LabelMessage)_msg;
        EncoderContext builder = (EncoderContext)_builder;
        throw null;
    }
}
