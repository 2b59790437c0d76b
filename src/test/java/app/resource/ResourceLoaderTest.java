package app.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoaderTest {

    private static byte[] packed(int version, byte[] payload, long crc) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(2);
        out.writeInt(version);
        out.writeShort(payload.length);
        out.writeShort((int) (crc >>> 16));
        out.writeShort((int) crc);
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(out, new Deflater(Deflater.DEFAULT_COMPRESSION, true))) {
            deflate.write(payload);
        }
        return bytes.toByteArray();
    }

    private static void store(Context context, String name, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(context.getFileStreamPath(name))) {
            out.write(data);
        }
    }

    @Test
    public void aNewerStoredCopyLoadsInflatedAndABadChecksumLoadsNothing() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        byte[] payload = "config values".getBytes(StandardCharsets.UTF_8);
        CRC32 crc = new CRC32();
        crc.update(payload);
        store(context, "config.dat", packed(1, payload, crc.getValue()));
        ByteBuffer loaded = ResourceLoader.load(context, "config.dat");
        assertEquals("config values", new String(loaded.array(), StandardCharsets.UTF_8));

        store(context, "config.dat", packed(1, payload, crc.getValue() ^ 1));
        assertNull(ResourceLoader.load(context, "config.dat"));
        store(context, "config.dat", packed(0, payload, crc.getValue()));
        assertNull(ResourceLoader.load(context, "config.dat"));
    }
}
