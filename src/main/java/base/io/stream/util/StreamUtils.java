package base.io.stream.util;

import java.io.Closeable;
import java.io.EOFException;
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

    /** Fills the buffer from the stream; throws EOFException when the stream ends first. */
    public static void readFully(InputStream in, byte[] buffer) throws IOException {
        int done = 0;
        while (done < buffer.length) {
            int read = in.read(buffer, done, buffer.length - done);
            if (read < 0) {
                throw new EOFException();
            }
            done += read;
        }
    }
}
