/*
 * Hashes a byte array with a MessageDigest whose algorithm name is decoded at run time, and
 * renders the hash as lowercase hex.
 */
package app.net.api;

import java.security.MessageDigest;

import app.lifecycle.StringDecoder;

/**
 * Digest utils.
 */
public class DigestUtil {

    public static String toHex(byte[] data) {

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            int d = data[i];
            // Maps a signed byte into 0..255. For example, -1 becomes 255 and prints as "ff".
            if (d < 0)
                d += 256;
            // Values under 16 give a single hex digit, so a decoded prefix is appended before it.
            if (d < 16)
                buffer.append(StringDecoder.decode("Uw=="));
            buffer.append(Integer.toHexString(d));
        }
        return buffer.toString();
    }

    public static String digest(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("LnJx"));
            md.update(data);
            return DigestUtil.toHex(md.digest());
        } catch (Exception e) {
            // Any failure, including an unavailable algorithm, returns null instead of throwing.
            return null;
        }
    }

}
