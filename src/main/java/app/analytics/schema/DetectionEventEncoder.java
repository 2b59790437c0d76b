/*
 * Firebase object encoder for DetectionEvent, reached through one static INSTANCE. Its static
 * initializer builds protobuf-tagged descriptors for durationMs, detectorOptions, eventType and
 * errorCode as tags 1 to 4, and encode casts both arguments before stopping.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DetectionEventEncoder
implements ObjectEncoder
{
/**
 * The class holds no instance state, so this one encoder serves every caller.
 */
public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

static
{
FieldDescriptor.builder("durationMs").withProperty(new AtProtobuf().tag(1).build()).build();
FieldDescriptor.builder("detectorOptions").withProperty(new AtProtobuf().tag(2).build()).build();
FieldDescriptor.builder("eventType").withProperty(new AtProtobuf().tag(3).build()).build();
FieldDescriptor.builder("errorCode").withProperty(new AtProtobuf().tag(4).build()).build();
}

@Override
public final void encode(Object object, Object context)
{
// An object that is not a DetectionEvent fails here with ClassCastException.
DetectionEvent detectionEvent = (DetectionEvent)object;
ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
// Encoding always fails with a NullPointerException.
throw null;
}
}
