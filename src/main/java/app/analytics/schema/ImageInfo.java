package app.analytics.schema;

/**
 * ML Kit usage-log message that {@link ImageInfoCodec} encodes: the input image's facts, read
 * field by field.
 */
public final class ImageInfo {
    private long durationMs;
    private int imageSource;
    private int imageFormat;
    private int imageByteSize;
    private int imageWidth;
    private int imageHeight;
    private int rotationDegrees;

    public long getDurationMs() {
        return durationMs;
    }

    public int getImageSource() {
        return imageSource;
    }

    public int getImageFormat() {
        return imageFormat;
    }

    public int getImageByteSize() {
        return imageByteSize;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
