package app.security.util;

/** Blank checks of the security SDK. */
public final class TextUtil {
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }
}
