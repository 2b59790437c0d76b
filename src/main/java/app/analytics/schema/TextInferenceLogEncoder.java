/*
 * Firebase object encoder for TextInferenceLogEvent, shared through one static INSTANCE. Its
 * static initializer tags inferenceCommonLogEvent, options and imageInfo as protobuf fields 1 to
 * 3, matching the other inference log encoders, and encode casts the event and context before
 * stopping.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class TextInferenceLogEncoder
implements ObjectEncoder
{
public static final TextInferenceLogEncoder INSTANCE = new TextInferenceLogEncoder();

static
{
FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(new AtProtobuf().tag(1).build()).build();
FieldDescriptor.builder("options").withProperty(new AtProtobuf().tag(2).build()).build();
FieldDescriptor.builder("imageInfo").withProperty(new AtProtobuf().tag(3).build()).build();
}

@Override
public final void encode(Object object, Object context)
{
// Any other object type throws ClassCastException at this cast.
TextInferenceLogEvent textLogEvent = (TextInferenceLogEvent)object;
ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
// Encoding always fails with a NullPointerException.
throw null;
}
}
