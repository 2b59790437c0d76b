package sdk.net.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes each byte XOR-ed with the mask. */
public class MaskingOutputStream extends FilterOutputStream {
    public final byte mask;

    public MaskingOutputStream(OutputStream out, byte mask) {
        super(out);
        this.mask = mask;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b ^ mask);
    }
}
