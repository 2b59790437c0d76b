package app.analytics.schema;

import app.analytics.encoding.api.FieldDescriptors;
import app.analytics.encoding.api.FieldDescriptors.FieldDescriptor;
import app.analytics.encoding.api.Schema;
import app.analytics.encoding.api.SchemaWriter;

public final class DeviceReportSchema implements Schema {

	/**
	 * Built before the descriptors below; nothing in the implicit constructor depends on them.
	 */
	public static final DeviceReportSchema INSTANCE = new DeviceReportSchema();

	// Builds the field descriptors with their protobuf tags
	static {
		{
			final FieldDescriptor _f = FieldDescriptors.field("deviceInfos");
			final FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
			// deviceInfos takes tag 1 and errorInfo tag 2; tags must not repeat here.
			fieldDescriptorBuilder.setTag(1);
			_f.setEncoder(fieldDescriptorBuilder.build());
			_f.done();
		}
		{
			final FieldDescriptor _f = FieldDescriptors.field("errorInfo");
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
		// Wrong argument types throw ClassCastException.
		final DeviceReport msg = (DeviceReport) arg;
		final SchemaWriter _w = (SchemaWriter) writer;
		throw null;
	}

}
