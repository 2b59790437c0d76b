/*
 * Implements the Firebase ObjectEncoder contract for EventErrorReport objects through one shared
 * instance. Class initialization builds two field descriptors, eventType tagged 1 and errorCode
 * tagged 2, matching the tags in EventErrorLogSchema.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class EventErrorReportSchema implements ObjectEncoder {

	public static final EventErrorReportSchema INSTANCE = new EventErrorReportSchema();

	// Builds the field descriptors with their protobuf tags
	static {
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("eventType");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(1);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
		{
			// Tag 2 here matches errorCode in EventErrorLogSchema, but errorCode uses tag 3 in
			// EventOptionsSchema.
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
		// Any argument that is not an EventErrorReport throws ClassCastException at this cast.
		final EventErrorReport msg = (EventErrorReport) arg;
		final ObjectEncoderContext _w = (ObjectEncoderContext) writer;
		throw null;
	}

}
