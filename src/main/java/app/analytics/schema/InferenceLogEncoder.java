/*
 * Firebase object encoder for InferenceLogEvent with a single shared INSTANCE. The static
 * initializer builds descriptors tagging inferenceCommonLogEvent, options and imageInfo as
 * protobuf fields 1, 2 and 3, the same layout as the image inference encoder. encode only casts
 * its arguments before stopping.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceLogEncoder
implements ObjectEncoder
{
public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

static
{
FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(new AtProtobuf().tag(1).build()).build();
FieldDescriptor.builder("options").withProperty(new AtProtobuf().tag(2).build()).build();
FieldDescriptor.builder("imageInfo").withProperty(new AtProtobuf().tag(3).build()).build();
}

@Override
public final void encode(Object object, Object context)
{
// Passing any other event type fails at this cast with ClassCastException.
InferenceLogEvent inferenceLogEvent = (InferenceLogEvent)object;
ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
// Encoding always fails with a NullPointerException.
throw null;
}
}
