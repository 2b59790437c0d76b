/*
 * Encodes CallingSourceData as a four-field protobuf message through the Firebase encoders API,
 * and one shared INSTANCE serves all callers. The static block runs once, when the class is
 * initialized. It builds a FieldDescriptor for each field name and pairs it with its protobuf tag:
 * callingSource 1, supportedFormats 2, durationMs 3, errorCode 4.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class CallingSourceEncoder implements ObjectEncoder {
	public static final CallingSourceEncoder INSTANCE = new CallingSourceEncoder();

	static {
		// Each field follows the same steps: name the builder, set the tag on an AtProtobuf
		// builder, attach the built annotation with withProperty, then call build. Tags must stay
		// distinct within the message.
		FieldDescriptor.Builder callingsource = FieldDescriptor.builder("callingSource");
		AtProtobuf builder = new AtProtobuf();
		builder.tag(1);
		callingsource.withProperty(builder.build());
		callingsource.build();
		FieldDescriptor.Builder supportedformats = FieldDescriptor.builder("supportedFormats");
		AtProtobuf builder2 = new AtProtobuf();
		builder2.tag(2);
		supportedformats.withProperty(builder2.build());
		supportedformats.build();
		FieldDescriptor.Builder durationms = FieldDescriptor.builder("durationMs");
		AtProtobuf builder3 = new AtProtobuf();
		builder3.tag(3);
		durationms.withProperty(builder3.build());
		durationms.build();
		FieldDescriptor.Builder errorcode = FieldDescriptor.builder("errorCode");
		AtProtobuf builder4 = new AtProtobuf();
		builder4.tag(4);
		errorcode.withProperty(builder4.build());
		errorcode.build();
	}

	@Override
	public final void encode(
			Object obj,
			Object obj2) {
		// Arguments other than CallingSourceData and ObjectEncoderContext throw ClassCastException here.
		CallingSourceData data = (CallingSourceData) obj;
		ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
		throw null;
	}
}
