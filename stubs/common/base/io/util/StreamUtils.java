/*
 * Stands in for the stream helper of the SDK commons the app's packet client (app.net.api) was built on, which is
 * not served: only the member that code calls.
 */
package common.base.io.util;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {

    private StreamUtils() {
    }

    /** Closes the stream, if any, and ignores a failure to close. */
    public static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
