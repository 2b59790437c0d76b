package stream;

/** Where a request body writes its bytes. */
public interface ByteSink {
    void write(byte[] data);

    void flush();
}
