package app.prefs3;

import android.content.Context;

import app.cache.CacheManager;
import app.lifecycle.StringDecoder;

/**
 * Deprecated entry points that forward to
 * {@link CacheManager}.
 */
@Deprecated
public class LegacyConfig {

    static {
        // Return values are discarded; this block runs once when the class loads.
        StringDecoder.decode("EVE=");
        StringDecoder.decode("AFo=");
        StringDecoder.decode("AF4=");
        StringDecoder.decode("F1E=");
        StringDecoder.decode("BEY=");
        StringDecoder.decode("F10=");
    }

    /** Returns the stored identifier; the context is unused. */
    public static String getStoredId(Context ctx) {
        // Output depends only on CacheManager, not on ctx.
        return CacheManager.getStoredId();
    }

    /** Returns a fallback identifier; the context is unused. */
    public static final String getFallbackId(Context ctx) {
        return CacheManager.getFallbackId();
    }
}
