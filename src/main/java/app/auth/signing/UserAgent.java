/*
 * Builds a user-agent string from the OS release, default locale, device model and build ID, and
 * caches it in a static field.
 */
package app.auth.signing;

import android.os.Build;

import java.util.Locale;

import app.lifecycle.StringDecoder;

public class UserAgent {

    public static String cached;

    /**
     * The method is synchronized, so the string is built once; later calls return cached, so a
     * locale change after that is not reflected. Assigning cached directly replaces the value.
     */
    public static synchronized String getUserAgent() {
        if (cached != null) {
            return cached;
        }

        StringBuilder userAgent = new StringBuilder(StringDecoder.decode(""));

        String osVersion = Build.VERSION.RELEASE;
        // An empty release is replaced by a fixed fallback, while an empty model is simply left
        // out.
        userAgent.append(osVersion.length() > 0 ? osVersion : StringDecoder.decode(""));
        userAgent.append(StringDecoder.decode(""));
        userAgent.append(Locale.getDefault().toString());
        userAgent.append(StringDecoder.decode(""));
        String model = Build.MODEL;
        if (model.length() > 0) {
            userAgent.append(model);
        }

        userAgent.append(StringDecoder.decode("")).append(Build.ID);
        userAgent.append(StringDecoder.decode(""));
        // filterPrintable keeps only characters 32 to 126; for example, a model name containing
        // "é" (233) loses that character.
        return cached = filterPrintable(userAgent.toString());
    }

    /**
     * Removes any non-printable characters from a string.
     */
    public static String filterPrintable(String str) {
        StringBuilder buf = new StringBuilder();
        for (int ii = 0, nn = str.length(); ii < nn; ii++) {
            char ch = str.charAt(ii);
            if ((ch >= 32) && (ch <= 126)) {
                buf.append(ch);
            }
        }
        return buf.toString();
    }

}
