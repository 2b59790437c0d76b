/*
 * Wraps a stream and adds to count the number of bytes that each read or skip actually returns, so
 * callers can see how much of the underlying stream has been consumed. Every override calls source
 * directly.
 */
package app.net.api;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {

    public long count = 0;
    public InputStream source;

    public CountingInputStream(InputStream in) {
        super(in);
        source = in;
    }

    @Override
    public int read() throws IOException {
        // End of stream (-1) adds nothing, and each returned byte adds one.
        int ch = source.read();
        if (ch != -1) {
            count++;
        }
        return ch;
    }

    @Override
    public int read(byte[] buf) throws IOException {
        // Calling source.read(buf) instead of super.read(buf) keeps these bytes from also being
        // counted by the three-argument override.
        int len = source.read(buf);
        if (len > 0) {
            count += len;
        }
        return len;
    }

    @Override
    public int read(byte[] buf, int off, int size) throws IOException {
        int len = source.read(buf, off, size);
        if (len > 0) {
            count += len;
        }
        return len;
    }

    @Override
    public long skip(long cnt) throws IOException {
        // skip may move past fewer bytes than asked for, so only the reported amount is added.
        long skipped = source.skip(cnt);
        count += skipped;
        return skipped;
    }
}
