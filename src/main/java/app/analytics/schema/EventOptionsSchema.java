/*
 * Implements the Firebase ObjectEncoder contract for EventOptions objects through one shared
 * instance. Class initialization builds three field descriptors: options tagged 1, eventType
 * tagged 2 and errorCode tagged 3.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class EventOptionsSchema implements ObjectEncoder {

	public static final EventOptionsSchema INSTANCE = new EventOptionsSchema();

	// Builds the field descriptors with their protobuf tags
	static {
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("options");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(1);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
		{
			// Because options takes tag 1, eventType moves to 2 and errorCode to 3, one higher
			// than in the two error schemas.
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("eventType");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(2);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("errorCode");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(3);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
	}

	/**
	 * Schema methods
	 */
	@Override
	public final void encode(final Object arg, final Object writer) {
		// The argument must be an EventOptions and the writer an ObjectEncoderContext, or the
		// casts throw ClassCastException.
		final EventOptions msg = (EventOptions) arg;
		final ObjectEncoderContext _w = (ObjectEncoderContext) writer;
		throw null;
	}

}
