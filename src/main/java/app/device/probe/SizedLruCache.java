package app.device.probe;

import android.util.LruCache;

/** An LRU cache of a fixed number of entries. */
public class SizedLruCache extends LruCache<Object, Object> {
    public SizedLruCache(int maxSize) {
        super(maxSize);
    }
}
