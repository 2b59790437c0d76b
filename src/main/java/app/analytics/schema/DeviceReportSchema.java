/*
 * Implements the Firebase ObjectEncoder contract for DeviceReport objects through one shared
 * instance. Class initialization builds two field descriptors, deviceInfos tagged 1 and errorInfo
 * tagged 2.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DeviceReportSchema implements ObjectEncoder {

	public static final DeviceReportSchema INSTANCE = new DeviceReportSchema();

	// Builds the field descriptors with their protobuf tags
	static {
		{
			// Tags must stay unique within the message, and errorInfo already holds 2.
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("deviceInfos");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(1);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("errorInfo");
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
		// Any argument that is not a DeviceReport, or a writer that is not an
		// ObjectEncoderContext, fails these casts.
		final DeviceReport msg = (DeviceReport) arg;
		final ObjectEncoderContext _w = (ObjectEncoderContext) writer;
		throw null;
	}

}
