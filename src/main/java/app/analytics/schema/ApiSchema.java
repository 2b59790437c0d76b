/*
 * Implements the Firebase ObjectEncoder contract for ApiCall objects through one shared instance,
 * and class initialization builds a single field descriptor, api, tagged 1 for protobuf.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ApiSchema implements ObjectEncoder {

	public static final ApiSchema INSTANCE = new ApiSchema();

	// Builds the field descriptor with its protobuf tag
	static {
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("api");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(1);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
	}

	/**
	 * Schema methods
	 */
	@Override
	public final void encode(final Object arg, final Object writer) {
		// Any argument that is not an ApiCall fails this cast with ClassCastException.
		final ApiCall msg = (ApiCall) arg;
		final ObjectEncoderContext _w = (ObjectEncoderContext) writer;
		throw null;
	}

}
