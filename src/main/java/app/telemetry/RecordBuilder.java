/*
 * Builds a four-slot FlatBuffers table from two string offsets and an int; slot 3 is always false,
 * its default, so it is never stored.
 */
package app.telemetry;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordBuilder extends Table {

    public static int createRecord(FlatBufferBuilder builder, int a, int b, int c) {
        builder.startTable(4);
        builder.addOffset(2, c, 0);
        builder.addInt(1, b, 0);
        builder.addOffset(0, a, 0);
        builder.addBoolean(3, false, false);
        return builder.endTable();
    }
}
