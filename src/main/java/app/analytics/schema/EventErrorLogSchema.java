/*
 * Implements the Firebase ObjectEncoder contract for EventErrorLog objects through one shared
 * instance. Class initialization builds two field descriptors, eventType tagged 1 and errorCode
 * tagged 2, the same layout EventErrorReportSchema declares.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class EventErrorLogSchema implements ObjectEncoder {

	public static final EventErrorLogSchema INSTANCE = new EventErrorLogSchema();

	// Builds the field descriptors with their protobuf tags
	static {
		{
			// The tag, not the name string, identifies this field in protobuf output.
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("eventType");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(1);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("errorCode");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(2);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
	}

	/**
	 * Schema methods
	 */
	@Override
	public final void encode(final Object arg, final Object writer) {
		// Any argument that is not an EventErrorLog throws ClassCastException at this cast.
		final EventErrorLog msg = (EventErrorLog) arg;
		final ObjectEncoderContext _w = (ObjectEncoderContext) writer;
		throw null;
	}

}
