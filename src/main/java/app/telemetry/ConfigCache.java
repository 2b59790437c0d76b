/*
 * Looks up configuration strings and .prop property files through in-memory caches backed by
 * slower sources. getString first checks an LRU of values, then the database through
 * CacheRepository.getValue. Keys the database lacks go into missingKeys, so later lookups return
 * the default without another query. getProperty works the same way for property files read
 * through FileHelper, and files that fail to load go into missingFiles. Each successful property
 * lookup is counted by syncHandler, which batches the counts on the main thread for
 * CloudController.reportKeyCounts. The put, evict and update methods keep valueCache and
 * missingKeys in step with changes made elsewhere.
 */
package app.telemetry;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;

import app.cloud.sync.CloudController;
import app.context.AppContextHolder;

import cloud.ExperimentCenter;

import kotlin.text.StringsKt;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ConfigCache {

    public static final ConfigCache instance = new ConfigCache();

    /**
     * Holds at most 500 values, because LruCache counts each entry as 1 by default.
     */
    public static final LruCache<String, String> valueCache = new LruCache<>(500);
    // sized by the number of properties held, not by the number of files
    public static final LruCache<String, Properties> propertiesCache = new LruCache<String, Properties>(500) {
        @Override
        public int sizeOf(String key, Properties value) {
            // With this sizing, one file holding 600 properties exceeds the 500 limit and is
            // evicted as soon as it is put.
            return value.size();
        }
    };
    // keys that were looked up and not found in the store
    public static final CopyOnWriteArraySet<String> missingKeys = new CopyOnWriteArraySet<>();
    // property files that could not be loaded
    public static final HashSet<String> missingFiles = new HashSet<>();

    /**
     * The default is passed as a string, so a missing key parses back to defaultValue. A
     * non-numeric value such as "abc" throws NumberFormatException, which is caught and turned
     * into defaultValue.
     */
    public static int getInt(String key, int defaultValue) {
        try {
            String value = getString(key, String.valueOf(defaultValue));
            return TextUtils.isEmpty(value) ? defaultValue : Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * There is no empty check, but an empty string still ends in defaultValue because
     * Long.parseLong throws and the catch handles it.
     */
    public static long getLong(String key, long defaultValue) {
        try {
            String value = getString(key, String.valueOf(defaultValue));
            return value != null ? Long.parseLong(value) : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * A key already in missingKeys returns before the cache and before recordAccess, so those
     * lookups are never reported to ExperimentCenter.
     */
    public static String getString(String key, String defaultValue) {
        if (missingKeys.contains(key)) {
            return defaultValue;
        }

        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }

        String value = valueCache.get(key);
        if (value == null) {
            value = fetchValue(key);
            // Only non-null results are cached, because LruCache.put throws on a null value.
            if (value != null) {
                valueCache.put(key, value);
            }
        }

        ExperimentCenter.INSTANCE.recordAccess(key);

        return value != null ? value : defaultValue;
    }

    /**
     * An excluded key returns null without being marked missing, so every later lookup asks
     * ExperimentCenter again. A key absent from the database is marked missing until putValues,
     * evictEntries or updateFromMap clears the mark.
     */
    public static String fetchValue(String key) {
        ExperimentCenter experiments = ExperimentCenter.INSTANCE;
        if (experiments.isExcluded(key)) {
            return null;
        }

        String value = CacheRepository.getValue(key);
        if (value != null) {
            return value;
        }

        missingKeys.add(key);
        return null;
    }

    public static String getProperty(String file, String key, String defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return defaultValue;
        }

        // The suffix match is case-sensitive, so a.PROP is rejected with the default.
        if (!StringsKt.endsWith(file, ".prop", false)) {
            return defaultValue;
        }

        synchronized (missingFiles) {
            if (missingFiles.contains(file)) {
                return defaultValue;
            }
        }

        if (TextUtils.isEmpty(file)) {
            return defaultValue;
        }

        // Two threads that miss the cache together may both load the file; the second put just
        // replaces the first.
        Properties properties = propertiesCache.get(file);
        if (properties == null) {
            properties = loadProperties(file);
            if (properties != null) {
                propertiesCache.put(file, properties);
            }
        }

        if (properties == null) {
            synchronized (missingFiles) {
                missingFiles.add(file);
            }
            return defaultValue;
        } else {
            // The count is keyed by file name, not by property key, and only lookups on files that
            // loaded are counted.
            syncHandler.enqueue(file);
            return properties.getProperty(key, defaultValue);
        }

    }

    /**
     * Returns null when there is no context, when FileHelper.openStream returns null, or on any
     * read or parse error. skipBom runs on the wrapped stream before the properties are read as
     * UTF-8. The wrapper is closed even if load throws.
     */
    public static Properties loadProperties(String file) {
        Context context = AppContextHolder.getContext();

        try {
            FileHelper helper = FileHelper.INSTANCE;
            if (context == null) {
                return null;
            }
            InputStream stream = FileHelper.openStream(context, file);
            if (stream != null) {
                Properties properties = new Properties();
                PropertyStream wrapper = new PropertyStream(stream);
                try {
                    wrapper.skipBom();
                    properties.load(new InputStreamReader(wrapper, "utf8"));
                } finally {
                    wrapper.close();
                }
                return properties;
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    static {
        new BatchHandler() {
            @Override
            public final void flush(HashMap<String, Integer> items) {
                CloudController controller = CloudController.instance;
                controller.reportNetworkCounts(items);
            }
        };
    }

    /**
     * Access counts that enqueue collects per property file reach CloudController.reportKeyCounts
     * from this handler's flush.
     */
    public static final BatchHandler syncHandler = new BatchHandler() {
        @Override
        public final void flush(HashMap<String, Integer> items) {
            CloudController controller = CloudController.instance;
            controller.reportKeyCounts(items);
        }
    };

    // collects access counts on the main thread and hands them on in batches
    public abstract static class BatchHandler extends Handler {

        public static final class HandlerMarker {

        }

        /**
         * 300000 ms is five minutes. A batch of fewer than 50 keys is flushed this long after the
         * most recent enqueue.
         */
        public static final long FLUSH_DELAY_MS;

        static {

            new HandlerMarker();
            FLUSH_DELAY_MS = 300_000L;
        }

        /**
         * Written by enqueue from any thread and drained by handleMessage on the main looper.
         */
        public final ConcurrentHashMap<String, Integer> pending = new ConcurrentHashMap<>();

        public abstract void flush(HashMap<String, Integer> items);

        /**
         * Binding to the main looper makes handleMessage, and so flush, run on the main thread.
         */
        public BatchHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            if (message == null) {
                return;
            }

            // Only what 2 flushes. With nothing pending, the message is dropped.
            switch (message.what) {
                case 2:
                    if (!pending.isEmpty()) {
                        // flush receives a plain HashMap of the entries taken out of pending
                        // before it runs.
                        HashMap<String, Integer> batch = new HashMap<>();
                        // Keys are removed one at a time. A count that enqueue adds after a key's
                        // removal starts fresh at 1 for the next batch instead of being lost.
                        for (String key : pending.keySet()) {
                            Integer taken = pending.remove(key);
                            if (taken != null) {
                                batch.put(key, taken);
                            }
                        }
                        flush(batch);
                    } else {
                        return;
                    }

                default:
                    break;
            }
        }

        /**
         * Compare-and-set loop: a failed putIfAbsent or replace means another thread changed the
         * count first, so it rereads and tries again. For example, two threads enqueuing a.prop at
         * count 3 end at 5.
         */
        public final void enqueue(String key) {
            while (true) {
                Integer count = pending.get(key);

                if (count == null) {
                    if (pending.putIfAbsent(key, 1) == null) {
                        break;
                    }
                } else if (pending.replace(key, count, count + 1)) {
                    break;
                }
            }

            int size = pending.size();
            // Clearing the queued message first means every call reschedules the flush. With 49
            // distinct keys the flush waits FLUSH_DELAY_MS from this call; at 50 it goes to the
            // front of the queue.
            removeMessages(2);
            // flush at once when the batch is large, otherwise after a delay
            if (size >= 50) {
                sendMessageAtFrontOfQueue(obtainMessage(2));
            } else {
                sendEmptyMessageDelayed(2, FLUSH_DELAY_MS);
            }
        }

    }

    /**
     * Files that fail to load are skipped, and missingFiles is not touched.
     */
    public static void preloadAll() {
        CacheRepository repository = CacheRepository.instance;
        List<String> fileNames = CacheRepository.loadKeyNames();
        Iterator iterator = fileNames.iterator();

        while (iterator.hasNext()) {
            String file = (String) iterator.next();
            preloadProperties(file);
        }

    }

    public static void preloadProperties(String file) {
        Properties props = loadProperties(file);
        if (props != null) {
            propertiesCache.put(file, props);
        }
    }

    /**
     * Clearing the missing mark lets the next getString return the new value instead of the
     * default.
     */
    public static void putValues(Map<String, String> values) {

        Iterator iterator = values.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            valueCache.put(key, value);
            missingKeys.remove(key);
        }

    }

    /**
     * Only cached values are dropped; keys in missingKeys stay marked missing.
     */
    public static void evictKeys(Set<String> keys) {
        Iterator iterator = keys.iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            valueCache.remove(key);
        }

    }

    /**
     * The missing marks are cleared as well, so the next getString for each key queries the
     * database again.
     */
    public static void evictEntries(ArrayList<KeyValueEntry> entries) {
        ArrayList list = entries;
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            KeyValueEntry entry = (KeyValueEntry) iterator.next();
            valueCache.remove(entry.key);
            missingKeys.remove(entry.key);
        }

    }

    /**
     * missingKeys is left unchanged here, so a key still marked missing keeps returning the
     * default even though its value is now cached.
     */
    public static void putEntries(List<KeyValueEntry> entries) {
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            KeyValueEntry entry = (KeyValueEntry) iterator.next();
            valueCache.put(entry.key, entry.value);
        }

    }

    // only refreshes values that are already cached
    public static void updateFromMap(Map<String, String> values) {
        // The snapshot is taken once, so keys cached during the loop are not refreshed. Missing
        // marks are cleared for every key in values, cached or not.
        Map snapshot = valueCache.snapshot();
        Map map = values;
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (snapshot.containsKey(key)) {
                valueCache.put(key, value);
            }

            missingKeys.remove(key);
        }

    }
}
