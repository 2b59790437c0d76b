package app.analytics;

import android.content.Context;

/**
 * Decrypts a download whose type is served encrypted. The project holds no key for any type,
 * so no decryptor can be made and such a download stops (406).
 */
public abstract class StreamDecryptor {
    public static StreamDecryptor create(Context context, String type) {
        return null;
    }

    public abstract byte[] decrypt(byte[] data, int length);
}
