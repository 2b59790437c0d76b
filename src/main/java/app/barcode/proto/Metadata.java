/*
 * Lite protobuf message that pairs a key string with a value string. dynamicMethod serves
 * instances, builders, the schema and the default by MethodToInvoke ordinal. Barcode.getMetadata
 * uses defaultInstance when its metadata field is null.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

 public final class Metadata extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {

    public static final Metadata DEFAULT_INSTANCE;
    public String key = "";
    public int presenceBits;
    public String value = "";
    /**
     * Starts at 2 and is returned for ordinal 0. Ordinals 1 and 6 overwrite it with 1 when object
     * is non-null and with 0 otherwise.
     */
    public byte memoizedInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object object, Object object2) {
        switch (n.ordinal()) {
            default: {
                this.memoizedInitialized = object == null ? (byte)0 : 1;
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new MetadataBuilder((BarcodeFormatMap)null);
            }
            case 3: {
                return new Metadata();
            }
            case 2: {
                Object[] arrobject = new Object[]{"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 0: {
                return this.memoizedInitialized;
            }
        }
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    static {
        DEFAULT_INSTANCE = new Metadata();
        GeneratedMessageLite.registerDefaultInstance(Metadata.class, DEFAULT_INSTANCE);
    }

    public static Metadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Metadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
