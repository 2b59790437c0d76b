package app.device.probe;

import java.nio.charset.StandardCharsets;

/** Hides the analytics SDK's built-in strings: like StringDecoder, it decodes nothing and hands back the bytes as given. */
public class ByteStringDecoder {
    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
