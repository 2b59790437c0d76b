/*
 * Firebase object encoder for ImageFormatEvent, reached through the static INSTANCE; the static
 * initializer gives the format field protobuf tag 1, and encode only casts its two arguments
 * before stopping.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ImageFormatEncoder
implements ObjectEncoder
{
public static final ImageFormatEncoder INSTANCE = new ImageFormatEncoder();

static
{
FieldDescriptor.builder("format").withProperty(new AtProtobuf().tag(1).build()).build();
}

@Override
public final void encode(Object object, Object context)
{
// A wrong event type fails here with ClassCastException, before the throw is reached.
ImageFormatEvent imageFormatEvent = (ImageFormatEvent)object;
ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
// Encoding always fails with a NullPointerException.
throw null;
}
}
