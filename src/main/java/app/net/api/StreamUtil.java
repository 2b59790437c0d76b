/*
 * Reads a whole input stream into a byte array in one of three ways: gunzip, plain copy, or raw
 * inflate followed by reading text lines. Each method swallows any exception and returns null, so
 * callers only see success or null.
 */
package app.net.api;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.lifecycle.StringDecoder;
import common.base.io.util.StreamUtils;

public class StreamUtil {

    /**
     * Reads the whole gzip stream and returns the uncompressed bytes, or null on failure.
     */
    @SuppressWarnings("resource")
    public static byte[] gunzip(InputStream in) {

        byte[] data = null;

        byte[] buffer = new byte[1024];
        GZIPInputStream gzipIn = null;
        ByteArrayOutputStream out = null;

        try {

            gzipIn = new GZIPInputStream(in);
            // available() is only a size hint for the initial capacity and may be 0, after which
            // the buffer grows as needed.
            out = new ByteArrayOutputStream(gzipIn.available());

            int len;
            // Copies in 1024-byte chunks until the gzip stream reports end of data.
            while ((len = gzipIn.read(buffer, 0, 1024)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            data = out.toByteArray();

        } catch (Exception e) {
        } finally {
            StreamUtils.closeStream(gzipIn);
            StreamUtils.closeStream(out);
        }
        return data;
    }

    public static byte[] readAll(InputStream in) {

        byte[] data = null;
        int len = -1;

        byte[] buffer = new byte[8000];
        ByteArrayOutputStream out = null;

        try {

            // available() only sizes the initial buffer and may return 0.
            out = new ByteArrayOutputStream(in.available());
            // The loop stops at the first read that returns 0 or -1.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            out.flush();
            data = out.toByteArray();

        } catch (Exception e) {
        } finally {
            StreamUtils.closeStream((Closeable) null);
            StreamUtils.closeStream((Closeable) null);
            StreamUtils.closeStream(out);
        }
        return data;
    }

    /**
     * raw-inflate the stream, read it as text lines and return the joined lines as bytes. <br/>
     * 
     */
    @SuppressWarnings("resource")
    public static byte[] inflate(InputStream in) {

        byte[] data = null;
        String str = null;

        InflaterInputStream inflateIn = null;
        BufferedReader reader = null;
        Inflater inflater = null;

        try {

            // nowrap true expects raw deflate data with no zlib header, the same form
            // Packet.compress produces.
            inflater = new Inflater(true);
            inflateIn = new InflaterInputStream(in, inflater);
            reader = new BufferedReader(new InputStreamReader(inflateIn));

            StringBuilder builder = new StringBuilder();
            String line;
            // readLine drops line terminators, so lines are joined with nothing between them. For
            // example, "a\nb" becomes "ab".
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            str = builder.toString();
            // The charset name is decoded at run time, and an unsupported name throws, which leads
            // to a null result.
            data = str.getBytes(StringDecoder.decode("FkIiRVs="));

        } catch (Exception e) {
        } finally {
            StreamUtils.closeStream((Closeable) null);
            StreamUtils.closeStream(inflateIn);
            StreamUtils.closeStream(reader);
            // end() frees the inflater's native memory, which closing the streams alone may not
            // do.
            if (inflater != null) inflater.end();
        }
        return data;
    }

}
