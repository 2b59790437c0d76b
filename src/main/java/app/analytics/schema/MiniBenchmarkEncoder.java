/*
 * Declares a singleton ObjectEncoder for MiniBenchmarkEvent. When the class loads, its static
 * block builds descriptors for the name, stages and runMiniBenchmark fields, tagged 1, 2 and 3.
 */
package app.analytics.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/** Encoder for MiniBenchmarkEvent. */
public final class MiniBenchmarkEncoder implements ObjectEncoder {

  /** Singleton instance of the encoder for MiniBenchmarkEvent. */
  public static final MiniBenchmarkEncoder INSTANCE = new MiniBenchmarkEncoder();

  // Field descriptors are built for their side effects only; the results are not kept.
  static {
    // The builder takes the field name, and the AtProtobuf built with tag 1 is attached as a
    // property before build is called.
    FieldDescriptor.Builder name = FieldDescriptor.builder("name");
    AtProtobuf nameTag = new AtProtobuf();
    nameTag.tag(1);
    name.withProperty(nameTag.build());
    name.build();

    FieldDescriptor.Builder stages = FieldDescriptor.builder("stages");
    AtProtobuf stagesTag = new AtProtobuf();
    stagesTag.tag(2);
    stages.withProperty(stagesTag.build());
    stages.build();

    // runMiniBenchmark takes tag 3, and each field here needs a tag that no other field in this
    // block uses.
    FieldDescriptor.Builder runMiniBenchmark = FieldDescriptor.builder("runMiniBenchmark");
    AtProtobuf runMiniBenchmarkTag = new AtProtobuf();
    runMiniBenchmarkTag.tag(3);
    runMiniBenchmark.withProperty(runMiniBenchmarkTag.build());
    runMiniBenchmark.build();
  }

  @Override
  public final void encode(Object value, Object dataWriter) {
    // The casts throw ClassCastException unless value is a MiniBenchmarkEvent and dataWriter is an
    // ObjectEncoderContext.
    MiniBenchmarkEvent event = (MiniBenchmarkEvent) value;
    ObjectEncoderContext writer = (ObjectEncoderContext) dataWriter;
    throw null;
  }
}
