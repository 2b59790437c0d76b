/*
 * Encodes OptionsErrorData as a two-field protobuf message for the Firebase encoders API through
 * one shared INSTANCE. Class initialization tags options as field 1 and errorCode as field 2.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class OptionsErrorEncoder implements ObjectEncoder {
	public static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

	static {
		FieldDescriptor.Builder options =  FieldDescriptor.builder("options");
		AtProtobuf builder = new AtProtobuf();
		builder.tag(1);
		options.withProperty(builder.build());
		options.build();
		FieldDescriptor.Builder errorcode =  FieldDescriptor.builder("errorCode");
		AtProtobuf builder2 = new AtProtobuf();
		builder2.tag(2);
		errorcode.withProperty(builder2.build());
		errorcode.build();
	}

	@Override
	public final void encode(
			Object obj,
			Object obj2) {
		// The data is cast first, so a wrong first argument raises ClassCastException before the
		// context is checked.
		OptionsErrorData data = (OptionsErrorData) obj;
		ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
		throw null;
	}
}
