package app.device.probe;

import java.security.MessageDigest;

public class HashUtil {

    // Hex MD5 digest of the file's bytes, or null when it can't be read.
    public static String hash(java.io.File file) {
        try {
            return md5Hex(java.nio.file.Files.readAllBytes(file.toPath()));
        } catch (Exception e) {
            return null;
        }
    }

    // Hex MD5 digest of the text, or null when it can't be taken.
    public static String hash(String text) {
        if (text == null) {
            return null;
        }
        try {
            return md5Hex(text.getBytes("UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }

    private static String md5Hex(byte[] data) throws Exception {
        StringBuilder builder = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
