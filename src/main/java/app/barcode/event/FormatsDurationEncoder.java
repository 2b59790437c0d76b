/*
 * Encodes FormatsDurationData as a protobuf message through the Firebase encoders API, served by
 * one shared INSTANCE with no instance fields. Class initialization builds three tagged
 * descriptors: supportedFormats 1, durationMs 2, errorCode 3. CallingSourceEncoder tags these same
 * names 2, 3 and 4.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class FormatsDurationEncoder implements ObjectEncoder {
	public static final FormatsDurationEncoder INSTANCE = new FormatsDurationEncoder();

	static {
		FieldDescriptor.Builder supportedformats = FieldDescriptor.builder("supportedFormats");
		AtProtobuf builder = new AtProtobuf();
		builder.tag(1);
		supportedformats.withProperty(builder.build());
		supportedformats.build();
		FieldDescriptor.Builder durationms = FieldDescriptor.builder("durationMs");
		AtProtobuf builder2 = new AtProtobuf();
		builder2.tag(2);
		durationms.withProperty(builder2.build());
		durationms.build();
		FieldDescriptor.Builder errorcode = FieldDescriptor.builder("errorCode");
		AtProtobuf builder3 = new AtProtobuf();
		builder3.tag(3);
		errorcode.withProperty(builder3.build());
		errorcode.build();
	}

	@Override
	public final void encode(
			Object obj,
			Object obj2) {
		// A first argument of another type raises ClassCastException here, before the context cast
		// is reached.
		FormatsDurationData data = (FormatsDurationData) obj;
		ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
		throw null;
	}
}
