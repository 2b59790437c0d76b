/*
 * Records a page's size and last-modified time as a protobuf-lite message, which CacheSnapshot's
 * schema also names.
 */
package app.scan.proto;

public final class PageMetadata
        extends GeneratedMessageLite<PageMetadata, PageMetadataBuilder>
        implements MessageLiteOrBuilder {

    public static final PageMetadata DEFAULT_INSTANCE = new PageMetadata();
    public int bitField0;
    public int pageSize;
    /**
     * A long, unlike pageSize, so values above 2^31 - 1 fit.
     */
    public long lastModified;

    static {
        GeneratedMessageLite.registerDefaultInstance(PageMetadata.class, DEFAULT_INSTANCE);
    }

    public static PageMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method minus one picks the case: 1 gives byte 1, 3 the schema with PageSourceVerifier, 4
        // a new message, 5 a builder, 6 the default; others return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", PageSourceVerifier.INSTANCE, ""});
            case 3:
                return new PageMetadata();
            case 4:
                return new PageMetadataBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
