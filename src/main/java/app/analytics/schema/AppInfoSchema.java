/*
 * Implements the Firebase ObjectEncoder contract for AppInfo objects through one shared instance.
 * Class initialization builds four field descriptors, name, type, version and featureLevel, giving
 * them protobuf tags 1 to 4 in the order they are declared.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class AppInfoSchema implements ObjectEncoder {

	/**
	 * The class has no instance fields, so this one instance can serve every caller.
	 */
	public static final AppInfoSchema INSTANCE = new AppInfoSchema();

	// Builds the field descriptors with their protobuf tags
	static {
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("name");
			// Each block reuses the same local names, and the braces limit their scope so the next
			// block can declare them again.
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(1);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("type");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(2);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("version");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(3);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("featureLevel");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(4);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
	}

	/**
	 * Schema methods
	 */
	@Override
	public final void encode(final Object arg, final Object writer) {
		// The argument must be an AppInfo and the writer an ObjectEncoderContext, or these casts
		// throw ClassCastException.
		final AppInfo msg = (AppInfo) arg;
		final ObjectEncoderContext _w = (ObjectEncoderContext) writer;
		throw null;
	}

}
