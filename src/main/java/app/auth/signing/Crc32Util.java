/*
 * Computes a byte array's CRC-32, or -1 on any exception, which callers treat as failure.
 */
package app.auth.signing;

import java.util.zip.CRC32;

public class Crc32Util {
    public static long checksum(byte[] bytes) {
        try {
            CRC32 crc32 = new CRC32();
            crc32.update(bytes);
            return crc32.getValue();
        } catch (Exception e) {
            return -1;
        }
    }
}
