package app.info2;

import com.google.flatbuffers.FlatBufferBuilder;

public final class InfoUtils {

    /** The finished buffer's bytes. */
    public static byte[] finishBuffer(FlatBufferBuilder builder) {
        return builder.sizedByteArray();
    }
}
