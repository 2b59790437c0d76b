/*
 * Formats a tag and alternating name/value arguments into one line. Only while the static enabled
 * flag is true, it writes that line to the Android debug log under the tag "OpenId".
 */
package app.openid.log;

import android.util.Log;

/**
 * 非线程安全
 * 
 */
public class OpenIdLog {
    public static boolean enabled = false;

    public static String pair(Object name, Object value) {
        if (null == name) {
            name = "";
        }
        if (null == value) {
            value = "";
        }
        // A null name or value prints as an empty string, so pair(null, 3) gives ":3".
        return String.format("%s:%s", name, value);
    }

    public static String build(String tag, Object... paraList) {
        // With varargs, paraList is null only when null is passed explicitly.
        if (null == tag && null == paraList) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        if (null == tag) {
            tag = "-";
        }
        builder.append(String.format("[%s] ", tag));
        if (null != paraList) {
            int size = paraList.length;
            int i = 0;
            // Example: build("t", "a", 1, "b", 2, "x") gives "[t] a:1,b:2,x". A trailing unpaired
            // argument is appended on its own after the comma.
            while (i + 1 < paraList.length) {
                builder.append(pair(paraList[i], paraList[i + 1]));
                if ((i + 1) < (size - 1)) {
                    builder.append(",");
                }
                i += 2;
            }
            if (i == paraList.length - 1) {
                builder.append(paraList[i]);
            }
        }
        return builder.toString();
    }

    public static void d(String tag, Object... paraList) {
        if (enabled) {
            Log.d("OpenId", build(tag, paraList));
        }
    }
}
