/*
 * Firebase object encoder for ModelOptionsEvent, exposed as the static INSTANCE; its static
 * initializer assigns protobuf tag 1 to maxResults and tag 2 to modelType, and encode casts both
 * arguments before stopping.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ModelOptionsEncoder
implements ObjectEncoder
{
public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

static
{
FieldDescriptor.builder("maxResults").withProperty(new AtProtobuf().tag(1).build()).build();
FieldDescriptor.builder("modelType").withProperty(new AtProtobuf().tag(2).build()).build();
}

@Override
public final void encode(Object object, Object context)
{
// Objects that are not a ModelOptionsEvent fail here with ClassCastException.
ModelOptionsEvent modelOptionsEvent = (ModelOptionsEvent)object;
ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
// Encoding always fails with a NullPointerException.
throw null;
}
}
