package app.analytics.schema;

import app.analytics.encoding.api.FieldDescriptors;
import app.analytics.encoding.api.FieldDescriptors.FieldDescriptor;
import app.analytics.encoding.api.Schema;
import app.analytics.encoding.api.SchemaWriter;

public final class EventErrorReportSchema implements Schema {

	/**
	 * Exists before the descriptors, as static initializers run in textual order.
	 */
	public static final EventErrorReportSchema INSTANCE = new EventErrorReportSchema();

	// Builds the field descriptors with their protobuf tags
	static {
		{
			final FieldDescriptor _f = FieldDescriptors.field("eventType");
			final FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
			// eventType takes tag 1 and errorCode tag 2; EventErrorLogSchema uses the same pair.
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
		// A non-EventErrorReport arg throws ClassCastException.
		final EventErrorReport msg = (EventErrorReport) arg;
		final SchemaWriter _w = (SchemaWriter) writer;
		throw null;
	}

}
