package base.io.stream.util;

import java.io.Closeable;

public final class StreamUtils {

    /** Closes the stream, ignoring any error. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
