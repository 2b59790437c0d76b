package app.analytics.schema;

import app.analytics.encoding.api.FieldDescriptors;
import app.analytics.encoding.api.FieldDescriptors.FieldDescriptor;
import app.analytics.encoding.api.Schema;
import app.analytics.encoding.api.SchemaWriter;

public final class AppInfoSchema implements Schema {

	/**
	 * Static initializers run top to bottom, so this instance exists before the four descriptors
	 * are built; its implicit constructor does not need them.
	 */
	public static final AppInfoSchema INSTANCE = new AppInfoSchema();

	// Builds the field descriptors with their protobuf tags
	static {
		{
			final FieldDescriptor _f = FieldDescriptors.field("name");
			final FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
			// Tags run 1 to 4 in declaration order; each must stay unique, and a fresh builder per
			// field keeps tags apart.
			fieldDescriptorBuilder.setTag(1);
			_f.setEncoder(fieldDescriptorBuilder.build());
			_f.done();
		}
		{
			final FieldDescriptor _f = FieldDescriptors.field("type");
			final FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
			fieldDescriptorBuilder.setTag(2);
			_f.setEncoder(fieldDescriptorBuilder.build());
			_f.done();
		}
		{
			final FieldDescriptor _f = FieldDescriptors.field("version");
			final FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
			fieldDescriptorBuilder.setTag(3);
			_f.setEncoder(fieldDescriptorBuilder.build());
			_f.done();
		}
		{
			final FieldDescriptor _f = FieldDescriptors.field("featureLevel");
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
		final AppInfo msg = (AppInfo) arg;
		final SchemaWriter _w = (SchemaWriter) writer;
		throw null;
	}

}
