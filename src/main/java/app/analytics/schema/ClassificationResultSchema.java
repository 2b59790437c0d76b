package app.analytics.schema;

import app.analytics.encoding.api.FieldDescriptors;
import app.analytics.encoding.api.FieldDescriptors.FieldDescriptor;
import app.analytics.encoding.api.Schema;
import app.analytics.encoding.api.SchemaWriter;

public final class ClassificationResultSchema implements Schema {

	/**
	 * Static initializers run in textual order, so this instance precedes the four descriptors;
	 * its implicit constructor uses none of them.
	 */
	public static final ClassificationResultSchema INSTANCE = new ClassificationResultSchema();

	// Builds the field descriptors with their protobuf tags
	static {
		{
			final FieldDescriptor _f = FieldDescriptors.field("category");
			final FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
			// Tags 1 to 4 follow declaration order and must stay unique; each field gets its own
			// builder.
			fieldDescriptorBuilder.setTag(1);
			_f.setEncoder(fieldDescriptorBuilder.build());
			_f.done();
		}
		{
			final FieldDescriptor _f = FieldDescriptors.field("classificationConfidence");
			final FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
			fieldDescriptorBuilder.setTag(2);
			_f.setEncoder(fieldDescriptorBuilder.build());
			_f.done();
		}
		{
			final FieldDescriptor _f = FieldDescriptors.field("trackingId");
			final FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
			fieldDescriptorBuilder.setTag(3);
			_f.setEncoder(fieldDescriptorBuilder.build());
			_f.done();
		}
		{
			final FieldDescriptor _f = FieldDescriptors.field("labelCount");
			final FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
			fieldDescriptorBuilder.setTag(4);
			_f.setEncoder(fieldDescriptorBuilder.build());
			_f.done();
		}
	}

	/**
	 * Schema methods
	 */
	@Override
	public final void write(final Object arg, final Object writer) {
		// A null arg passes this cast; any other non-ClassificationResult type throws
		// ClassCastException.
		final ClassificationResult msg = (ClassificationResult) arg;
		final SchemaWriter _w = (SchemaWriter) writer;
		throw null;
	}

}
