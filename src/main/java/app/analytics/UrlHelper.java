/*
 * Checks a URL against one fixed constant, and rewrites a URL by cutting it at the last separator
 * and appending a fixed suffix.
 */
package app.analytics;

import app.lifecycle.StringDecoder;

public class UrlHelper {
    public static boolean isSpecialUrl(String url) {
        return StringDecoder.decode("AkY0BApVJRwKWSpHFVggRgxbJUYHRClGDlM3GwJRIQ==").equals(url);
    }

    public static String normalizeUrl(String url) {
        if(url != null) {
            int i = url.lastIndexOf(StringDecoder.decode("TQ=="));
            if(i != -1) {
                url = url.substring(0, i);
            }

            // A null URL is returned as it is; without a separator the suffix goes onto the whole
            // URL.
            url = url.concat(StringDecoder.decode("TVAo"));
        }

        return url;
    }
}
