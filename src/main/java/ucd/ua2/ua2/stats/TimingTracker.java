package ucd.ua2.ua2.stats;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import app.lifecycle.StringDecoder;

import app.sync2.CachedIdentity;
import app.cache.CacheManager;

public class TimingTracker {

    public ConcurrentHashMap<String, Entry> entries = new ConcurrentHashMap<>();

    public static TimingTracker getInstance() {
        return Holder.getInstance();
    }

    public void start(String str) {
        entryFor(str).startTime = System.currentTimeMillis();
    }

    public void mark(String str, String str2) {
        if (!TextUtils.isEmpty(str2)) {
            entryFor(str).labeled = true;
        }
    }

    public void end(String tag, boolean success) {
        String state = StringDecoder.decode(success ? "" : "");

        if (isLabeled(tag)) {
            long entryStartTime = getStartTime(tag);
            long elapsedTime = System.currentTimeMillis() - entryStartTime;
            int timingId =  nextId();

            ReportSender.sendTimingDetailed(StringDecoder.decode(""), tag,
                    StringDecoder.decode(""), elapsedTime, state, new CachedIdentity().getIdentity(),
                    String.valueOf(timingId));
        }
    }

    public static class Entry {

        public long startTime = 0;

        public boolean labeled = false;
    }

    public static class Holder {

        public static final TimingTracker INSTANCE = new TimingTracker();

        public static TimingTracker getInstance() {
            return INSTANCE;
        }
    }

    public void onMarked(String identityKey, String label) {}

    public final boolean isLabeled(String tag) {
        return entryFor(tag).labeled;
    }

    public final long getStartTime(String name) {
        return entryFor(name).startTime;
    }

    public final Entry entryFor(String name) {
        Entry entry = entries.get(name);
        if (entry == null) {
            entry = new Entry();
            entries.put(name, entry);
        }
        return entry;
    }

    public static int nextId() {
        long current = CacheManager.getLong(StringDecoder.decode(""), 0L);
        int next = (int) current + 1;
        CacheManager.putCounter(StringDecoder.decode(""), next);
        return next;
    }
}
