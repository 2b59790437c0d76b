/*
 * Protobuf-lite request message bundling a flip flag, an id, dimensions, settings and several
 * nested messages. dynamicMethod switches on the int code minus one: code 3 builds the schema from
 * a sixteen-entry array whose third entry is OriginVerifier, and code 5 yields a
 * ScanRequestBuilder.
 */
package app.scan.proto;

public final class ScanRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScanRequest DEFAULT_INSTANCE = new ScanRequest();
    public int bitField0;
    /**
     * -1 is the protobuf convention for a serialized size that has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    public boolean isFlipped;
    public int requestId;
    public FlagSettings origin;
    public Dimensions dimensions;
    public ScanSettings settings;
    public RetryPolicy metadataA;
    public RetryPolicy metadataB;
    public RetryPolicy metadataC;
    public CacheConfig imageData;
    public CacheSnapshot focus;
    public ExpiryPolicy exposure;
    public CacheEntry meteringArea;
    public PageRequest cropRegion;

    static {
        GeneratedMessageLite.registerDefaultInstance(ScanRequest.class, DEFAULT_INSTANCE);
    }

    public static ScanRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {

        switch (method - 1) {
            case 0:
                // This message stores no initialization flag, so the answer is fixed at 1.
                return (byte) 1;
            case 2:
                final Object[] fields = {"", "", OriginVerifier.INSTANCE, "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", fields);
            case 3:
                return new ScanRequest();
            case 4:
                return new ScanRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        // Code 2, and codes outside 1 to 6, return null.
        return null;
    }
}
