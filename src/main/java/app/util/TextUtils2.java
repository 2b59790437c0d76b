package app.util;

import android.util.Base64;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/** Text helpers of the log and report upload. */
public final class TextUtils2 {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** The message as it travels in an upload call: its UTF-8 bytes in Base64. */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String stackTrace(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
