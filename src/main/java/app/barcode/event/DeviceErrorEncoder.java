/*
 * Declares one shared Firebase ObjectEncoder for DeviceErrorMessage objects. Its static
 * initializer runs once, when the class loads, and builds protobuf field descriptors for
 * deviceInfos with tag 1 and errorInfo with tag 2. The encode method casts its two Object
 * arguments to DeviceErrorMessage and ObjectEncoderContext.
 */
package app.barcode.event;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DeviceErrorEncoder implements ObjectEncoder {

    public static final DeviceErrorEncoder INSTANCE = new DeviceErrorEncoder();

    // Builds the field descriptors with their tags
    static {
        FieldDescriptor.Builder deviceInfos = FieldDescriptor.builder("deviceInfos");
        AtProtobuf vb = new AtProtobuf();
        vb.tag(1);
        deviceInfos.withProperty(vb.build());
        deviceInfos.build();
        FieldDescriptor.Builder errorInfo = FieldDescriptor.builder("errorInfo");
        AtProtobuf vb2 = new AtProtobuf();
        vb2.tag(2);
        errorInfo.withProperty(vb2.build());
        errorInfo.build();
    }

    @Override
    public final void encode(Object _msg, Object _builder) {
        // An argument of the wrong type fails here with ClassCastException.
        DeviceErrorMessage msg = (DeviceErrorMessage)_msg;
        ObjectEncoderContext builder = (ObjectEncoderContext)_builder;
        throw null;
    }
}
