/*
 * Encodes InferenceEventDataNine as a protobuf message through the Firebase encoders API, using
 * one shared INSTANCE. The static block builds three descriptors, inferenceCommonLogEvent with tag
 * 1, options with tag 2 and imageInfo with tag 3, mirroring the other inference encoders.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceEventEncoderNine implements ObjectEncoder {
	public static final InferenceEventEncoderNine INSTANCE = new InferenceEventEncoderNine();

	static {
		// This block runs once, at class initialization, after INSTANCE has been assigned, because
		// static initializers execute in the order they appear in the source.
		FieldDescriptor.Builder inferencecommonlogevent = FieldDescriptor.builder("inferenceCommonLogEvent");
		AtProtobuf builder = new AtProtobuf();
		builder.tag(1);
		inferencecommonlogevent.withProperty(builder.build());
		inferencecommonlogevent.build();
		FieldDescriptor.Builder options = FieldDescriptor.builder("options");
		AtProtobuf builder2 = new AtProtobuf();
		builder2.tag(2);
		options.withProperty(builder2.build());
		options.build();
		FieldDescriptor.Builder imageinfo = FieldDescriptor.builder("imageInfo");
		AtProtobuf builder3 = new AtProtobuf();
		builder3.tag(3);
		imageinfo.withProperty(builder3.build());
		imageinfo.build();
	}

	@Override
	public final void encode(
			Object obj,
			Object obj2) {
		// Arguments other than InferenceEventDataNine and ObjectEncoderContext throw ClassCastException.
		InferenceEventDataNine data = (InferenceEventDataNine) obj;
		ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
		throw null;
	}
}
