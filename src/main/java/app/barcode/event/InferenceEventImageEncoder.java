/*
 * Encodes InferenceImageEventData as a three-field protobuf message for the Firebase encoders API
 * through one shared INSTANCE. Class initialization describes inferenceCommonLogEvent with tag 1,
 * options with tag 2 and imageInfo with tag 3, the same layout as the numbered inference encoders.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceEventImageEncoder implements ObjectEncoder {
	public static final InferenceEventImageEncoder INSTANCE = new InferenceEventImageEncoder();

	static {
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
	public final void encode(Object obj, Object object2) {
		// An argument that is not an InferenceImageEventData raises ClassCastException here,
		// before the context argument is cast.
		InferenceImageEventData event2 = (InferenceImageEventData) obj;
		ObjectEncoderContext writer = (ObjectEncoderContext) object2;
		throw null;
	}
}
