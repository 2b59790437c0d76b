/*
 * Implements the Firebase ObjectEncoder contract for ClassificationResult objects through one
 * shared instance. Class initialization builds four field descriptors, category,
 * classificationConfidence, trackingId and labelCount, with protobuf tags 1 to 4 in that order.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ClassificationResultSchema implements ObjectEncoder {

	/**
	 * The class has no instance fields, so callers share this one instance.
	 */
	public static final ClassificationResultSchema INSTANCE = new ClassificationResultSchema();

	// Builds the field descriptors with their protobuf tags
	static {
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("category");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(1);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
		{
			// Protobuf identifies this field by tag 2 rather than by its name, so renaming it
			// keeps the encoding the same, but changing the tag does not.
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("classificationConfidence");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(2);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("trackingId");
			final AtProtobuf fieldDescriptorBuilder = new AtProtobuf();
			fieldDescriptorBuilder.tag(3);
			_f.withProperty(fieldDescriptorBuilder.build());
			_f.build();
		}
		{
			final FieldDescriptor.Builder _f = FieldDescriptor.builder("labelCount");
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
		// Any argument other than a ClassificationResult, or a writer other than an
		// ObjectEncoderContext, throws ClassCastException here.
		final ClassificationResult msg = (ClassificationResult) arg;
		final ObjectEncoderContext _w = (ObjectEncoderContext) writer;
		throw null;
	}

}
