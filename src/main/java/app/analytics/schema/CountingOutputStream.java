/*
 * Output stream that keeps no bytes and only tallies how many were written, so a caller can
 * measure an encoded size without buffering it.
 */
package app.analytics.schema;

import androidx.annotation.NonNull;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(int i) {
        this.count++;
    }

    @Override
    public final void write(byte[] bArr) {
        this.count += (long) bArr.length;
    }

    @Override
    public final void write(@NonNull byte[] bArr, int i, int i2) {
        // Rejects ranges outside the array before counting; the last check catches an int overflow
        // of offset plus length, e.g. offset 1 with length Integer.MAX_VALUE wraps negative.
        if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) i2;
    }

    public final long getByteCount() {
        return this.count;
    }

}
