package app.telemetry;

import com.google.flatbuffers.FlatBufferBuilder;

public final class IntFieldWriter {

    /** A table holding the one string at the offset. */
    public static int writeField(FlatBufferBuilder builder, int offset) {
        builder.startTable(1);
        builder.addOffset(0, offset, 0);
        return builder.endTable();
    }
}
