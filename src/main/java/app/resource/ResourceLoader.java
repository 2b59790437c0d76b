package app.resource;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.device.probe.SizedLruCache;
import base.io.stream.util.StreamUtils;
import app.lifecycle.StringDecoder;

/**
 * Loads compressed assets, preferring a copy in internal storage when its version is higher.
 *
 * Layout read here:
 *   <marker byte 2> <int version> <unsigned short length> <CRC32 as two unsigned shorts> <raw Deflate payload>
 */
public class ResourceLoader {

    /**
     * When null, openStream looks for the override file in internal storage through
     * getFileStreamPath.
     */
    public static FileResolver resolver;

    static {
        StringDecoder.decode("TUZ2");
        new SizedLruCache(1024);
    }

    /**
     * Opens the asset, or the resolved file (internal storage by default) if its version is higher.
     * The returned stream is positioned after the version header.
     */
    public static InputStream openStream(Context ctx, String path) {
        InputStream asset = null;
        // Stays 0 when the asset cannot be opened, so an override file then needs version 1 or
        // higher. A present asset with a bad header reads as -1, so any valid file version of 0 or
        // more wins.
        int assetTs = 0;

        try {
            asset = ctx.getAssets().open(path);
            assetTs = readVersion(asset);
        } catch (Exception ignored) {}

        File external = resolver != null
                ? resolver.resolve(ctx, path)
                : ctx.getFileStreamPath(path);

        if (external != null && external.isFile()) {
            try {
                FileInputStream fis = new FileInputStream(external);
                int filets = readVersion(fis);
                // Strictly greater: on equal versions the asset is kept. Both streams have already
                // consumed their version header.
                if (filets > assetTs) {
                    StreamUtils.closeQuietly(asset);
                    return fis;
                } else {
                    StreamUtils.closeQuietly(fis);
                }
            } catch (Exception ignored) {}
        }

        // Null when the asset is missing and no newer file exists.
        return asset;
    }

    /**
     * Inflates the payload and checks it against the stored CRC32; returns null on any mismatch or error.
     */
    public static ByteBuffer inflateBuffer(InputStream is) {
        InflaterInputStream iis = null;
        Inflater inflater = null;
        try {
            DataInputStream dis = new DataInputStream(is);
            int expectedLength = dis.readUnsignedShort();
            // The CRC is stored as high then low 16-bit halves. For example, 0x1234 and 0x5678
            // give 0x12345678. The long cast keeps the result non-negative so it compares with
            // CRC32.getValue().
            long expectedCrc = (long) dis.readUnsignedShort() << 16 | dis.readUnsignedShort();

            // The length is an unsigned short, so the buffer is 0 to 65535 bytes.
            byte[] out = new byte[expectedLength];
            // nowrap=true expects raw Deflate with no zlib header or trailer, matching the layout.
            inflater = new Inflater(true);
            iis = new InflaterInputStream(is, inflater);
            StreamUtils.readFully(iis, out);

            CRC32 crc = new CRC32();
            crc.update(out);
            if (crc.getValue() != expectedCrc) return null;

            return ByteBuffer.wrap(out);
        } catch (Exception ex) {
            return null;
        } finally {
            // Closing the inflater stream also closes the stream passed in.
            StreamUtils.closeQuietly(iis);
            if (inflater != null) inflater.end();
        }
    }

    /**
     * Sets optional specialized file resolver.
     */
    public static void setResolver(FileResolver resolver) {
        ResourceLoader.resolver = resolver;
    }

    // Reads the version header: a marker byte 2 followed by an int version. Returns -1 otherwise.
    public static int readVersion(InputStream is) {
        try {
            // read() returns -1 at end of stream, so empty input also yields -1.
            if (is.read() == 2) {
                DataInputStream dis = new DataInputStream(is);
                return dis.readInt();
            }
        } catch (Exception ignored) {}
        return -1;
    }

    /**
     * Loads the newest copy of an asset as an inflated buffer.
     */
    public static ByteBuffer load(Context ctx, String path) {
        InputStream is = openStream(ctx, path);
        if (is != null) {
            ByteBuffer buf = inflateBuffer(is);
            StreamUtils.closeQuietly(is);
            return buf;
        }
        return null;
    }

    /** Resolves the file that may take the place of an asset. */
    public interface FileResolver {
        File resolve(Context context, String path);
    }
}
