package app.telemetry;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/** A property file's stream that can step over a UTF-8 byte-order mark. */
public final class PropertyStream extends PushbackInputStream {

    public PropertyStream(InputStream in) {
        super(in, 3);
    }

    public void skipBom() throws IOException {
        byte[] head = new byte[3];
        int n = read(head, 0, 3);
        if (n == 3 && (head[0] & 0xff) == 0xef && (head[1] & 0xff) == 0xbb && (head[2] & 0xff) == 0xbf) {
            return;
        }
        if (n > 0) {
            unread(head, 0, n);
        }
    }
}
