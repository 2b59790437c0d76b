package app.analytics.schema;

import app.encoding.DataWriter;
import app.encoding.Encoder;
import app.encoding.FieldSchema;

/** Encoder for MiniBenchmarkEvent. */
public final class MiniBenchmarkEncoder implements Encoder {

  /** Singleton instance of the encoder for MiniBenchmarkEvent. */
  public static final MiniBenchmarkEncoder INSTANCE = new MiniBenchmarkEncoder();

  // Field descriptors are built for their side effects only; the results are not kept.
  static {
    // Tags 1 to 3 follow the declaration order name, stages, runMiniBenchmark. The block runs once
    // per class initialization, after INSTANCE is created.
    FieldSchema.Builder name = FieldSchema.builder("name");
    ProtoTagBuilder nameTag = new ProtoTagBuilder();
    nameTag.setTag(1);
    name.withProperty(nameTag.build());
    name.build();

    FieldSchema.Builder stages = FieldSchema.builder("stages");
    ProtoTagBuilder stagesTag = new ProtoTagBuilder();
    stagesTag.setTag(2);
    stages.withProperty(stagesTag.build());
    stages.build();

    FieldSchema.Builder runMiniBenchmark = FieldSchema.builder("runMiniBenchmark");
    ProtoTagBuilder runMiniBenchmarkTag = new ProtoTagBuilder();
    runMiniBenchmarkTag.setTag(3);
    runMiniBenchmark.withProperty(runMiniBenchmarkTag.build());
    runMiniBenchmark.build();
  }

  @Override
  public final void encode(Object value, Object dataWriter) {
    // Each cast throws ClassCastException on a wrong type, and the value is checked first; a null
    // argument passes.
    MiniBenchmarkEvent event = (MiniBenchmarkEvent) value;
    DataWriter writer = (DataWriter) dataWriter;
    throw null;
  }
}
