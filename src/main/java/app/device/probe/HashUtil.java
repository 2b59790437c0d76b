package app.device.probe;

import java.security.MessageDigest;

public class HashUtil {

    // Hex MD5 digest of the file's bytes, or null when it can't be read.
    public static String hash(java.io.File file) {
        try {
            StringBuilder builder = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(java.nio.file.Files.readAllBytes(file.toPath()))) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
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
            StringBuilder builder = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
