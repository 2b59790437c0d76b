/*
 * Describes one cached entry (key, version, size and expired flag) as a protobuf-lite message
 * served to the runtime through dynamicMethod.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheEntry
        extends GeneratedMessageLite<CacheEntry, CacheEntryBuilder>
        implements MessageLiteOrBuilder {

    public static final CacheEntry DEFAULT_INSTANCE = new CacheEntry();
    public String key = "";
    public int bitField0;
    /**
     * Starts at 1, so an entry built without setting a version reads as version 1, not 0.
     */
    public int version = 1;
    public int sizeBytes;
    public boolean expired;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheEntry.class, DEFAULT_INSTANCE);
    }

    public static CacheEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 reports the message initialized with byte 1; 2 gives the schema, whose
        // CacheStateVerifier accepts 0 to 4; 3, 4 and 5 give a new entry, a builder and the
        // default; others get null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CacheStateVerifier.INSTANCE, "", ""});
            case 3:
                return new CacheEntry();
            case 4:
                return new CacheEntryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
