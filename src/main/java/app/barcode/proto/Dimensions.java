/*
 * Lite protobuf message that holds width and height as doubles, with dynamicMethod taking the
 * protobuf library's MethodToInvoke enum instead of an int selector. It serves the schema, new
 * instances, a builder and the default. Barcode.getDimensions falls back to defaultInstance when
 * its field is null.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Dimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int presenceBits;
    public static final Dimensions DEFAULT_INSTANCE;
    public double width;
    public double height;
    public byte memoizedInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object other) {
        int ret;

        // Switches on the enum ordinal directly, with no offset. Ordinal 0 returns the flag, 2 the
        // schema, 3 a new Dimensions, 4 a DetectionOptionsBuilder and 5 the default. Ordinals 1
        // and 6 go to the default branch, which stores 1 or 0 from whether instance is null.
        switch (method.ordinal()) {
            case 0:
                return this.memoizedInitialized;
            case 2:
                Object[] obj = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", obj);
            case 3:
                return new Dimensions();
            case 4:
                return new DetectionOptionsBuilder(null);
            case 5:
                return defaultInstance();
            default:
                if (instance == null) {
                    ret = 0;
                } else {
                    ret = 1;
                }
                this.memoizedInitialized = (byte) ret;
                return null;
        }
    }

    public static Dimensions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getWidth() {
        return this.width;
    }

    public final double getHeight() {
        return this.height;
    }

    static {
        Dimensions dimensions = new Dimensions();
        DEFAULT_INSTANCE = dimensions;
        GeneratedMessageLite.registerDefaultInstance(Dimensions.class, dimensions);
    }

    public static Dimensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
