/*
 * Implements the Firebase ObjectEncoder contract for ModelInfo objects through one shared
 * instance. Class initialization builds three field descriptors: modelType tagged 1, isDownloaded
 * tagged 2 and modelName tagged 3.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ModelInfoSchema implements ObjectEncoder {

	public static final ModelInfoSchema INSTANCE = new ModelInfoSchema();

	// Builds the field descriptors with their protobuf tags
	static {
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("modelType");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(1);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
		{
			// Each field gets its own tag number, since protobuf uses the tag to tell fields apart
			// when decoding.
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("isDownloaded");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(2);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("modelName");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(3);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
	}

	/**
	 * Schema methods
	 */
	@Override
	public final void encode(final Object arg, final Object writer) {
		// Any argument that is not a ModelInfo, or a writer that is not an ObjectEncoderContext,
		// throws ClassCastException here.
		final ModelInfo msg = (ModelInfo) arg;
		final ObjectEncoderContext _w = (ObjectEncoderContext) writer;
		throw null;
	}

}
