/*
 * Stores byte payloads as files in one directory, one file per key, and evicts the least recently
 * written files when a count or byte limit would be exceeded. open returns one FileCache per
 * directory and process from the static caches map. The put overloads serialize a value or take
 * raw bytes, optionally prefix a timestamp and TTL header, write the file, and then hand it to the
 * inner SizeTrimmer, which keeps the running byte total, the file count and a last-write time per
 * file.
 */
package app.base.data.source.store.local.cache;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.core.common.util.CacheDirs;
import app.lifecycle.StringDecoder;

/**
 * 带有LRU的文件缓存
 */
public class FileCache {

    /**
     * Keyed by absolute directory path plus pidKey, so each process gets its own FileCache for a
     * directory.
     */
    public static Map<String, FileCache> caches = new HashMap<>();
    public SizeTrimmer trimmer;

    public FileCache(File dir, long joinMaxSize, int joinMaxCount) {

        if (!dir.exists()) {
            dir.mkdirs();
        }
        trimmer = new SizeTrimmer(dir, joinMaxSize, joinMaxCount);
    }

    /**
     * A decoded prefix followed by the current process id, used as the suffix of caches keys.
     */
    public static String pidKey() {
        return StringDecoder.decode("PA==") + android.os.Process.myPid();
    }

    public static FileCache open(Context context, String uniqueName) {
        File file = new File(CacheDirs.Companion.resolve(context, false, true), uniqueName);
        // Byte limit of 50,000,000 with Integer.MAX_VALUE as the count limit, so for caches opened
        // this way only total size triggers eviction.
        return open(file, 50000000L, Integer.MAX_VALUE);
    }

    public static FileCache open(File directory, long joinMaxSize, int joinMaxCount) {

        // getAbsoluteFile() concatenates as its path, so this lookup key matches the
        // getAbsolutePath() key stored below.
        FileCache cache = caches.get(directory.getAbsoluteFile() + pidKey());
        if (cache == null) {
            cache = new FileCache(directory, joinMaxSize, joinMaxCount);
            caches.put(directory.getAbsolutePath() + pidKey(), cache);
        }
        return cache;
    }

    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    public void put(String key, Serializable value, int saveTime) {
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            byte[] data = baos.toByteArray();
            // A saveTime of -1 stores the raw serialized bytes; any other value, 0 included, gets
            // a header first. An exception while serializing is swallowed and nothing is written.
            if (saveTime != -1) {
                put(key, data, saveTime);
            } else {
                put(key, data);
            }
        } catch (Exception e) {

        } finally {
            try {
                oos.close();
            } catch (IOException ignored) {

            }
        }
    }

    public void put(String key, byte[] value) {

        // Drops the old file's size and count before it is overwritten, because once new bytes are
        // written the old length can no longer be subtracted.
        File file = trimmer.getFile(key);
        trimmer.forget(file);
        FileOutputStream fos = null;
        boolean written = false;
        try {
            fos = new FileOutputStream(file);
            fos.write(value);
            written = true;
        } catch (Exception e) {

        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }

            } catch (IOException ignored) {
                written = false;
            }
            // Registers only a complete write; a failed or partial file is removed.
            if (written) {
                trimmer.register(file);
            } else {
                file.delete();
            }
        }
    }

    public void put(String key, byte[] value, int saveTime) {
        // The stored bytes become header plus payload, so the file is longer than value by the
        // header size.
        value = CacheEntryFormat.encode(saveTime, value);
        put(key, value);
    }

    /**
     * 在数据前添加时间戳和生存时间（TTL）头。
     */
    public static class CacheEntryFormat {
        /**
         * Header text is the current time in milliseconds as a decimal string, left-padded with a
         * decoded prefix until it is at least 13 characters, then a decoded separator, the TTL and
         * a trailing space; for TTL 60 it ends in "60 ".
         */
        public static String buildHeader(int joinTTL) {
            String header = "" + System.currentTimeMillis();
            while (header.length() < 13) {
                header = StringDecoder.decode("Uw==") + header;
            }
            header += StringDecoder.decode("Tg==") + joinTTL + " ";
            return header;
        }

        public static byte[] prependHeader(int joinTTL, byte[] data) {
            // getBytes() uses the platform default charset; the header bytes come first and the
            // payload follows directly after them.
            byte[] header = buildHeader(joinTTL).getBytes();
            byte[] result = new byte[header.length + data.length];
            System.arraycopy(header, 0, result, 0, header.length);
            System.arraycopy(data, 0, result, header.length, data.length);
            return result;
        }


        public static byte[] encode(int joinTTL, byte[] data) {
            return prependHeader(joinTTL, data);
        }


    }

    /**
     * Inner class, so each instance belongs to one FileCache. It keeps the directory's byte total
     * and file count in atomics, and fileSizes maps each tracked file to its last-write time in
     * milliseconds, not its size.
     */
    public class SizeTrimmer {

        public File directory;
        public final long sizeLimit;
        public final int countLimit;

        public final Map<File, Long> fileSizes = Collections.synchronizedMap(new HashMap<File, Long>());

        public final AtomicLong totalSize;
        public final AtomicInteger fileCount;

        public SizeTrimmer(File directory, long sizeLimit, int countLimit) {
            this.directory = directory;
            this.sizeLimit = sizeLimit;
            this.countLimit = countLimit;
            totalSize = new AtomicLong();
            fileCount = new AtomicInteger();
            // Starts a background scan, so totals read just after construction may not yet include
            // files already on disk.
            calculate();
        }

        /**
         * The file name is key.hashCode() in decimal, keeping the minus sign of negative values;
         * keys with equal hash codes share one file, so a later put overwrites the earlier one.
         */
        public final File getFile(String key) {
            // 短文件名，例如：543030298
            return new File(directory, "" + key.hashCode());
        }

        /**
         * Does nothing for an untracked file; otherwise subtracts the file's current length, so it
         * has to run while the old contents are still on disk.
         */
        private synchronized void forget(File file) {
            if (fileSizes.remove(file) != null) {
                totalSize.addAndGet(-sizeOf(file));
                fileCount.addAndGet(-1);
            }
        }

        /**
         * Evicts by count first, then by bytes, then records the file. Example: with sizeLimit
         * 50,000,000, a total of 49,900,000 and a 200,000-byte file, the sum of 50,100,000 is over
         * the limit, so the oldest files are deleted until the sum fits or nothing tracked is
         * left.
         */
        public final synchronized void register(File file) {
            forget(file);
            while (fileCount.get() + 1 > countLimit) {
                long joinRemovedSize = removeOldest();
                totalSize.addAndGet(-joinRemovedSize);
                fileCount.addAndGet(-1);
            }
            fileCount.addAndGet(1);
            long fileSize = sizeOf(file);
            long totalSize = this.totalSize.get();
            // The isEmpty check ends the loop once nothing is left to evict, so a single file
            // larger than sizeLimit is still registered.
            while (totalSize + fileSize > sizeLimit && !fileSizes.isEmpty()) {
                long removedSize = removeOldest();
                totalSize = this.totalSize.addAndGet(-removedSize);
            }
            totalSize = this.totalSize.addAndGet(fileSize);
            Long joinNow = System.currentTimeMillis();
            file.setLastModified(joinNow);
            fileSizes.put(file, joinNow);
        }

        public final void calculate() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int size = 0;
                    int count = 0;
                    File[] files = directory.listFiles();
                    if (files != null) {
                        // Holds the trimmer lock so the scan cannot interleave with register or
                        // forget; files already tracked are skipped so they are not counted twice.
                        synchronized (SizeTrimmer.this) {
                            for (File file : files) {
                                if (!fileSizes.containsKey(file)) {
                                    size += sizeOf(file);
                                    count += 1;
                                    fileSizes.put(file, file.lastModified());
                                }
                            }
                            totalSize.addAndGet(size);
                            fileCount.addAndGet(count);
                        }
                    }
                }
            }).start();
        }

        public final long sizeOf(File joinFile) {
            return joinFile.length();
        }

        /**
         * Returns the bytes freed, or 0 when nothing is tracked; the caller adjusts the totals.
         */
        public final long removeOldest() {
            if (fileSizes.isEmpty()) {
                return 0;
            }

            File oldFile = null;
            Long oldTime = null;
            Set<Map.Entry<File, Long>> entries = fileSizes.entrySet();
            // Iterating a Collections.synchronizedMap view requires holding the map's own lock.
            synchronized (fileSizes) {
                for (Map.Entry<File, Long> entry : entries) {
                    if (oldFile == null) {
                        oldFile = entry.getKey();
                        oldTime = entry.getValue();
                    } else {
                        Long joinLastModifiedTime = entry.getValue();
                        if (joinLastModifiedTime < oldTime) {
                            oldFile = entry.getKey();
                            oldTime = joinLastModifiedTime;
                        }
                    }
                }
            }
            // Measured before delete, because length reads 0 once the file is gone; the entry is
            // removed only when delete succeeds.
            long fileSize = sizeOf(oldFile);
            if (oldFile.delete()) {
                fileSizes.remove(oldFile);
            }
            return fileSize;
        }

    }

}
