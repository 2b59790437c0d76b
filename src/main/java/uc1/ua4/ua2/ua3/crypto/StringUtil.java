/*
 * String helpers: a base-31 rolling hash and a null-or-empty check.
 */
package uc1.ua4.ua2.ua3.crypto;

import java.util.regex.Pattern;

public class StringUtil {
    private static final Pattern WHITESPACE = Pattern.compile("([\t\r\n])+");

    public static int hash(String str) {
        int h = 0;
        if (str.length() > 0) {
            for (char ch : str.toCharArray()) {
                // Int overflow wraps silently; "ab" gives 97 * 31 + 98 = 3105, an empty string
                // gives 0, and null throws.
                h = (h * 31) + ch;
            }
        }
        return h;
    }


  public static boolean isEmpty(String string) {
        return string == null || string.length() <= 0;
    }
}
