/*
 * Encodes DetectorOptionsData as a two-field protobuf message through the Firebase encoders API,
 * using one shared INSTANCE. Class initialization builds the descriptors detectorOptions with tag
 * 1 and errorCode with tag 2.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DetectorOptionsEncoder implements ObjectEncoder {
	public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

	static {
		FieldDescriptor.Builder detectoroptions =  FieldDescriptor.builder("detectorOptions");
		AtProtobuf builder = new AtProtobuf();
		builder.tag(1);
		detectoroptions.withProperty(builder.build());
		detectoroptions.build();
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
		// The data is cast before the context, so a wrong first argument raises ClassCastException
		// before the second argument is checked.
		DetectorOptionsData data = (DetectorOptionsData) obj;
		ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
		throw null;
	}
}
