package app.crash2;

/**
 * A report archive and its comment.
 */
public class BytePair {
    public final byte[] bytes;
    public final byte[] comment;

    public BytePair(byte[] bytes, byte[] comment) {
        this.bytes = bytes;
        this.comment = comment;
    }
}
