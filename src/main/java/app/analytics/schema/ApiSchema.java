package app.analytics.schema;

import app.analytics.encoding.api.FieldDescriptors;
import app.analytics.encoding.api.FieldDescriptors.FieldDescriptor;
import app.analytics.encoding.api.Schema;
import app.analytics.encoding.api.SchemaWriter;

public final class ApiSchema implements Schema {

	/**
	 * Single shared instance, created before the descriptor block below runs.
	 */
	public static final ApiSchema INSTANCE = new ApiSchema();

	// Builds the field descriptor with its protobuf tag
	static {
		{
			final FieldDescriptor _f = FieldDescriptors.field("api");
			final FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
			// Tag 1 is the only tag; a new field needs a different number.
			fieldDescriptorBuilder.setTag(1);
			_f.setEncoder(fieldDescriptorBuilder.build());
			_f.done();
		}
	}

	/**
	 * Schema methods
	 */
	@Override
	public final void write(final Object arg, final Object writer) {
		final ApiCall msg = (ApiCall) arg;
		final SchemaWriter _w = (SchemaWriter) writer;
		throw null;
	}

}
