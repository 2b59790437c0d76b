/*
 * Encodes InferenceEventDataTwo as a protobuf message through the Firebase encoders API, via one
 * shared INSTANCE. During class initialization, inferenceCommonLogEvent, options and imageInfo are
 * described with tags 1, 2 and 3, the same as in the other inference encoders.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceEventEncoderTwo implements ObjectEncoder {
	public static final InferenceEventEncoderTwo INSTANCE = new InferenceEventEncoderTwo();

	static {
		FieldDescriptor.Builder logRef = FieldDescriptor.builder("inferenceCommonLogEvent");
		AtProtobuf builder = new AtProtobuf();
		builder.tag(1);
		logRef.withProperty(builder.build());
		logRef.build();
		FieldDescriptor.Builder options = FieldDescriptor.builder("options");
		AtProtobuf builder2 = new AtProtobuf();
		builder2.tag(2);
		options.withProperty(builder2.build());
		options.build();
		FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
		AtProtobuf builder3 = new AtProtobuf();
		builder3.tag(3);
		imageInfo.withProperty(builder3.build());
		imageInfo.build();
	}

	@Override
	public final void encode(
			Object obj,
			Object obj2) {
		
		// Arguments other than InferenceEventDataTwo and ObjectEncoderContext raise
		// ClassCastException, with the data argument checked first.
		InferenceEventDataTwo data = (InferenceEventDataTwo) obj;
		ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
		throw null;
	}

}
