package app.analytics.schema;

import app.analytics.encoding.api.FieldDescriptors;
import app.analytics.encoding.api.FieldDescriptors.FieldDescriptor;
import app.analytics.encoding.api.Schema;
import app.analytics.encoding.api.SchemaWriter;

public final class EventErrorLogSchema implements Schema {

	/**
	 * Created ahead of the static block; the implicit constructor reads no descriptors.
	 */
	public static final EventErrorLogSchema INSTANCE = new EventErrorLogSchema();

	// Builds the field descriptors with their protobuf tags
	static {
		{
			final FieldDescriptor _f = FieldDescriptors.field("eventType");
			final FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
			// Same names and tags as EventErrorReportSchema; keep them distinct within this
			// schema.
			fieldDescriptorBuilder.setTag(1);
			_f.setEncoder(fieldDescriptorBuilder.build());
			_f.done();
		}
		{
			final FieldDescriptor _f = FieldDescriptors.field("errorCode");
			final FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
			fieldDescriptorBuilder.setTag(2);
			_f.setEncoder(fieldDescriptorBuilder.build());
			_f.done();
		}
	}

	/**
	 * Schema methods
	 */
	@Override
	public final void write(final Object arg, final Object writer) {
		// A null arg passes this cast; other types throw ClassCastException.
		final EventErrorLog msg = (EventErrorLog) arg;
		final SchemaWriter _w = (SchemaWriter) writer;
		throw null;
	}

}
