package app.net.api;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import common.base.io.util.StreamUtils;

/**
 * Payload packet for {@link HttpClient}(request type of post). <br/>
 * with compress, framing, length prefixed supported in this class.
 */
public class Packet {

    public byte[] data;

    public Packet(byte[] data) {
        this.data = data;
    }

    public static void handleError(Throwable e) {
        // errors are ignored
    }

    /**
     * Raw-deflate this packet's {@link Packet#data} with best compression.
     */
    public Packet compress() {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DeflaterOutputStream deflateOut = new DeflaterOutputStream(bos, deflater);

        try {
            deflateOut.write(data);
        } catch (Exception e) {
            handleError(e);
        }

        try {
            deflateOut.finish();
            deflateOut.flush();
        } catch (IOException e) {
            handleError(e);
        } finally {
            StreamUtils.closeStream(deflateOut);
            StreamUtils.closeStream(bos);
            deflater.end();
        }
        data = bos.toByteArray();
        return this;
    }

    /**
     * <pre>
     * Framing{@link Packet#data} as the format like:
     * 
     *      +-------------------------------+
     *      |type(1byte)  data_len(4byte)   |
     *      +-------------------------------+
     *      | crc(4byte)                    | 
     *      +-------------------------------+
     *      |                               |
     *      |       payload data...         |
     *      |                               |
     *      |                               |
     *      +-------------------------------+
     * 
     * - [1byte] type
     * - [4byte] payload length
     * - [4byte] payload checksum  
     * - [N]     payload data
     */
    public Packet frame(final int type, final int key) {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        try {
            dos.write(type);

            int len = data.length;
            dos.writeInt(len);

            // mask the payload in place with the key
            for (int i = 0; i < len; i++)
                data[i] = (byte) (data[i] ^ key);

            CRC32 checkSum = new CRC32();
            checkSum.update(data);
            dos.writeInt((int) checkSum.getValue());

            dos.write(data);
            dos.flush();

        } catch (Exception e) {
            handleError(e);
        } finally {
            StreamUtils.closeStream(bos);
            StreamUtils.closeStream(dos);
        }
        data = bos.toByteArray();
        return this;
    }

    /**
     * add the 2byte length prefix to {@link Packet#data}.
     */
    public Packet prefixLength() {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {

            // just short type
            dos.writeShort(data.length & 0xffff);
            dos.write(data);
            dos.flush();

        } catch (Exception e) {
            handleError(e);
        } finally {
            StreamUtils.closeStream(bos);
            StreamUtils.closeStream(dos);
        }
        data = bos.toByteArray();
        return this;
    }

    public byte[] getData() {
        return data;
    }

}
