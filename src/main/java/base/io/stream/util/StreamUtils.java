package base.io.stream.util;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    /** Closes the stream, ignoring any error. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /** Fills the buffer from the stream; a stream that ends first throws EOFException. */
    public static void readFully(InputStream in, byte[] buffer) throws IOException {
        new DataInputStream(in).readFully(buffer);
    }
}
