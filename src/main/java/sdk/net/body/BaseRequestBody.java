package sdk.net.body;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.RequestBody;
import okio.BufferedSink;
import stream.ByteSink;

/** An upload body of the analytics SDK: its bytes, its signature and the key it is cached under. */
public abstract class BaseRequestBody extends RequestBody {

    public abstract String getSign();

    public abstract void writeTo(ByteSink sink);

    public abstract String getCacheKey();

    @Override
    public void writeTo(final BufferedSink sink) throws IOException {
        try {
            writeTo(new ByteSink() {
                @Override
                public void write(byte[] data) {
                    try {
                        sink.write(data);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }

                @Override
                public void flush() {
                    try {
                        sink.flush();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            });
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }
}
