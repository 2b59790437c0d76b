package app.device.probe;

import java.nio.charset.StandardCharsets;

/**
 * Turns the byte form of a hidden constant into a String. Like StringDecoder.decode, it decodes
 * nothing: the bytes are read as they stand.
 */
public final class NibbleSwapper {

    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
