/*
 * Value object for a cached entry, keyed by three identifiers and carrying an expiry time, two
 * flags, a state byte and a label set; the nested Factory builds one from a LogTable row.
 */
package app.telemetry;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CachedItem {
    public final String fid;
    public final String lid;
    public final String vid;
    public final byte state;
    public long expiresAt;
    public boolean ready;
    public boolean pinned;
    public Set<String> tags;

    public static final CachedItem.Factory factory = new CachedItem.Factory();

    
    /**
     * Shortcut constructor: ready defaults to true and state to 0.
     */
    public CachedItem(String fid, String lid, String vid, Set tags, long expiresAt, boolean pinned) {
        this(fid, lid, vid, tags, expiresAt, true, pinned, (byte) 0);
    }

    public CachedItem(String fid, String lid, String vid, Set<String> tags, long expiresAt, boolean ready, boolean pinned, byte state) {
        this.fid = fid;
        this.lid = lid;
        this.vid = vid;
        this.tags = tags;
        this.expiresAt = expiresAt;
        this.ready = ready;
        this.pinned = pinned;
        this.state = state;
    }

    /**
     * Identity uses only fid, lid and vid, so expiry, flags and tags can change without affecting
     * equality or hash-set membership.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CachedItem)) return false;
        CachedItem that = (CachedItem) other;
        return Intrinsics.areEqual(this.fid, that.fid) &&
                Intrinsics.areEqual(this.lid, that.lid) &&
                Intrinsics.areEqual(this.vid, that.vid);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since equal items join to the same string: "a", "b", "c" hash as
        // "a_b_c", and a null field joins as "null".
        return (fid + "_" + lid + "_" + vid).hashCode();
    }

    public boolean isExpired() {
        // An expiry equal to the current millisecond does not count as expired yet.
        return expiresAt < System.currentTimeMillis();
    }
    @Override
    public String toString() {
        return super.toString();
    }

    public static final class Factory {

        public Factory() {
        }

        
        /**
         * Copies log.getLevel() entries into a set, so duplicate entries collapse; the item starts
         * not ready and not pinned, uses name, message and tag as its three identifiers, and uses
         * getTime() as its expiry.
         */
        public static CachedItem fromLog(LogTable log) {
            HashSet<String> labels = new HashSet<>();
            int size = log.getLevel();

            for (int i = 0; i < size; i++) {
                labels.add(log.getEntry(i));
            }

            return new CachedItem(
                    log.getName(),
                    log.getMessage(),
                    log.getTag(),
                    labels,
                    log.getTime(),
                    false,
                    false,
                    log.getKind()
            );
        }
    }
}
