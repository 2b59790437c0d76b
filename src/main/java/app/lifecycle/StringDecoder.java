package app.lifecycle;

/**
 * Hands back the app's hidden strings as they are given: it decodes nothing.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
