/*
 * Encodes ModelOptionsData as a two-field protobuf message through the Firebase encoders API,
 * using one shared INSTANCE. Class initialization tags maxResults as field 1 and modelType as
 * field 2.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ModelOptionsEncoder implements ObjectEncoder {
	public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

	static {
		// The static block runs once, at class initialization; each field gets its tag from an
		// AtProtobuf annotation attached with withProperty before build.
		FieldDescriptor.Builder maxresults = FieldDescriptor.builder("maxResults");
		AtProtobuf builder = new AtProtobuf();
		builder.tag(1);
		maxresults.withProperty(builder.build());
		maxresults.build();
		FieldDescriptor.Builder modeltype = FieldDescriptor.builder("modelType");
		AtProtobuf builder2 = new AtProtobuf();
		builder2.tag(2);
		modeltype.withProperty(builder2.build());
		modeltype.build();
	}

	@Override
	public final void encode(
			Object obj,
			Object obj2) {
		// Arguments that are not ModelOptionsData and ObjectEncoderContext throw ClassCastException here.
		ModelOptionsData data = (ModelOptionsData) obj;
		ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
		throw null;
	}
}
