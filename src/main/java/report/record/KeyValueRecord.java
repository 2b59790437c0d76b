package report.record;

import com.google.flatbuffers.FlatBufferBuilder;

/** A FlatBuffers table holding a vector of PackageRecord pairs (field 0). */
public final class KeyValueRecord {
    public static int create(FlatBufferBuilder builder, int pairs) {
        builder.startTable(1);
        builder.addOffset(0, pairs, 0);
        return builder.endTable();
    }

    public static int createPairsVector(FlatBufferBuilder builder, int[] pairs) {
        builder.startVector(4, pairs.length, 4);
        for (int i = pairs.length - 1; i >= 0; i--) {
            builder.addOffset(pairs[i]);
        }
        return builder.endVector();
    }
}
