/*
 * Describes a detector configuration as a protobuf-lite message whose default instance is
 * registered with the runtime when the class loads. dynamicMethod serves requests chosen by an int
 * code that it shifts down by one before switching: the stored initialization flag, the schema,
 * new instances, a builder and the default instance.
 */
package app.scan.proto;

public final class DetectorConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetectorConfig DEFAULT_INSTANCE = new DetectorConfig();
    public int bitField0;
    public int orientation = 17;
    public int pixelFormat;
    public ProtoList detectedFormats = GeneratedMessageLite.emptyProtoList();
    public ProtoList supportedFormats = GeneratedMessageLite.emptyProtoList();
    public ScanRequestOptions requestOptions;
    public ScanExtension extensionSettings;
    public ScanMode scanMode;
    public int maxDimension;
    /**
     * Holds 2 until the fall-through branch of dynamicMethod stores 0 or 1, so 2 means no result
     * has been stored yet.
     */
    public byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(DetectorConfig.class, DEFAULT_INSTANCE);
    }

    public static DetectorConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {

        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                final Object[] fields = {"", "", PixelFormatVerifier.INSTANCE, "", BarcodeResult.class, "", "", "", "", "", ScanMetadata.class, ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "", fields);
            case 3:
                return new DetectorConfig();
            case 4:
                return new DetectorConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        // Code 2, or any code without a case, lands here: a non-null arg0 stores 1, and null
        // stores 0.
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
    }
}
