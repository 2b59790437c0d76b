/*
 * Lite protobuf message for an integer x, y point, with presence bit 1 for x and bit 2 for y.
 * Values are written through the static setters, which PointBuilder calls after copyOnWrite.
 * newBuilder reaches PointBuilder through the runtime's createBuilder, which asks dynamicMethod
 * for a builder.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Point2
extends GeneratedMessageLite
implements MessageLiteOrBuilder {

    public static final Point2 DEFAULT_INSTANCE;

    public int presenceBits;

    public int x;

    public int y;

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
                return new PointBuilder((BarcodeFormatMap)null);
            }
            case 3: {
                return new Point2();
            }
            case 2: {
                Object[] arrobject = new Object[]{"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 0:
        }
        return this.memoizedInitialized;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    static {
        Point2 point2;
        DEFAULT_INSTANCE = point2 = new Point2();
        GeneratedMessageLite.registerDefaultInstance(Point2.class, point2);
    }

    /**
     * Records presence bit 1 along with the value, so an explicit 0 can be told apart from an
     * unset x. For example, setX(p, 0) leaves x at 0 but turns presenceBits from 0 to 1.
     */
    public static void setX(Point2 point2, int n) {
        point2.presenceBits |= 1;
        point2.x = n;
    }

    public static void setY(Point2 point2, int n) {
        // Same pattern with bit 2; after both setters have run, presenceBits is 3.
        point2.presenceBits = 2 | point2.presenceBits;
        point2.y = n;
    }

    public static Point2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PointBuilder newBuilder() {
        // The cast holds because dynamicMethod answers ordinal 4, the builder request, with a
        // PointBuilder.
        return (PointBuilder)DEFAULT_INSTANCE.createBuilder();
    }
}
