/*
 * Firebase object encoder for ErrorEvent with one shared INSTANCE; its static initializer tags the
 * lone errorCode field as protobuf field 1, and encode casts its arguments before stopping.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorCodeEncoder
implements ObjectEncoder
{
public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

static
{
FieldDescriptor.builder("errorCode").withProperty(new AtProtobuf().tag(1).build()).build();
}

@Override
public final void encode(Object object, Object context)
{
// Any object other than an ErrorEvent throws ClassCastException at this cast.
ErrorEvent errorEvent = (ErrorEvent)object;
ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
// Encoding always fails with a NullPointerException.
throw null;
}
}
