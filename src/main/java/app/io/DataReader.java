package app.io;

import java.nio.ByteBuffer;

/** Reads an answer's header fields from the front of its buffer. */
public final class DataReader {
    private final ByteBuffer buffer;

    public DataReader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public short readShort() {
        return buffer.getShort();
    }
}
