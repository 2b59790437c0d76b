/*
 * Records a labelled timing (start, finish and elapsed values) as a protobuf-lite message nested
 * in CacheBundle.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingRecord
        extends GeneratedMessageLite<TimingRecord, TimingRecordBuilder>
        implements MessageLiteOrBuilder {

    public static final TimingRecord DEFAULT_INSTANCE = new TimingRecord();
    public String label = "";
    /**
     * All three times are long and default to 0; elapsed is its own field, and nothing in this
     * class computes it from startedAt and finishedAt.
     */
    public long finishedAt;
    public long elapsed;
    public long startedAt;
    public int bitField0;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimingRecord.class, DEFAULT_INSTANCE);
    }

    public static TimingRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 returns byte 1 as initialized; 2 the schema, 3 a new record, 4 a builder, 5
        // the default; other ordinals null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new TimingRecord();
            case 4:
                return new TimingRecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
