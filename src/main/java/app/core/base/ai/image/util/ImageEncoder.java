package app.core.base.ai.image.util;

import android.util.Base64;

/**
 * Encodes an image's bytes as the base64 text that the recognition requests carry.
 */
public final class ImageEncoder {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
