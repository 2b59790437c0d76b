/*
 * Firebase object encoder for ImageInferenceLogEvent, shared through the static INSTANCE. Its
 * static initializer builds protobuf-tagged descriptors for three fields: inferenceCommonLogEvent
 * as tag 1, options as 2 and imageInfo as 3. encode casts the event and context, then stops.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ImageInferenceLogEncoder
implements ObjectEncoder
{
public static final ImageInferenceLogEncoder INSTANCE = new ImageInferenceLogEncoder();

static
{
FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(new AtProtobuf().tag(1).build()).build();
FieldDescriptor.builder("options").withProperty(new AtProtobuf().tag(2).build()).build();
FieldDescriptor.builder("imageInfo").withProperty(new AtProtobuf().tag(3).build()).build();
}

@Override
public final void encode(Object object, Object context)
{
// A wrong event type surfaces as ClassCastException from this cast.
ImageInferenceLogEvent imageInferenceLogEvent = (ImageInferenceLogEvent)object;
ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
// Encoding always fails with a NullPointerException.
throw null;
}
}
