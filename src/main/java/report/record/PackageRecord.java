package report.record;

import com.google.flatbuffers.FlatBufferBuilder;

/** A FlatBuffers key/value pair table: key (field 0), value (field 1). */
public final class PackageRecord {
    public static int create(FlatBufferBuilder builder, int key, int value) {
        builder.startTable(2);
        builder.addOffset(1, value, 0);
        builder.addOffset(0, key, 0);
        return builder.endTable();
    }
}
