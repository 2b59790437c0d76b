/*
 * Holds one decoded barcode as a lite protobuf message made of nested sub-messages, text and byte
 * payloads, a repeated point list, an int list and two numbers read through forNumber lookups. The
 * runtime gets instances, builders, the default and the schema through dynamicMethod. Readers use
 * getters that fall back to a value from the nested type when a field is null. Presence of the
 * nested fields is kept separately as bits in presenceBits, which the has methods test.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

import java.util.List;

import app.scan.proto.BarcodeInfoMessage;
import app.scan.proto.GeneratedMessageLite;
import app.scan.proto.IntList;
import app.scan.proto.MessageLiteOrBuilder;
import app.scan.proto.ProtoList;

 public final class Barcode extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final Barcode DEFAULT_INSTANCE;
    /**
     * Bits tested by the has methods: 0x10 dimensions, 0x20 outline, 0x40 geometry, 0x80 position,
     * 0x100 content, 0x200 label, 0x400 span, 0x800 extra and 0x1000 metadata.
     */
    public int presenceBits;
    public Geometry geometry;
    public Metadata metadata;
    public Dimensions dimensions;
    public BarcodeInfoMessage annotations;
    public double confidence;
    public Header position;
    public Label label;
    public Request2 outline;
    public Config shape;
    public Endpoint span;
    public zzdb extra = zzdb.zzb;
    public int format;
    public String rawText = "";
    public String displayText = "";
    public Content content;
    public zzdb rawBytes = zzdb.zzb;
    /**
     * Starts as the runtime's shared empty list, and setPoints replaces it with a mutable copy
     * before its first write.
     */
    public ProtoList points = GeneratedMessageLite.emptyProtobufList();
    public IntList flags = GeneratedMessageLite.emptyIntList();
    public ProtoList tags = GeneratedMessageLite.emptyProtobufList();
    public boolean visible = true;
    public int valueType;


    /**
     * Starts at 2, which differs from both the 0 and the 1 that dynamicMethod writes, so a stored
     * result can be told apart from the starting value.
     */
    public byte memoizedInitialized = 2;

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        // The selector is shifted down by one. An n of 1 returns the stored flag, 3 the schema, 4
        // a new mutable Barcode, 5 a BarcodeBuilder and 6 the shared default. Any other n, 2
        // included, stores 1 if object is non-null and 0 if it is null, then returns null.
        switch (n - 1) {
            default: {
                this.memoizedInitialized = object == null ? (byte)0 : 1;
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new BarcodeBuilder((BarcodeFormatMap)null);
            }
            case 3: {
                return new Barcode();
            }
            case 2: {
                // The schema array carries BarcodeFormatVerifier and ValueTypeVerifier, the same
                // checks that back getFormat and getValueType, and names Point2 as a nested
                // message class.
                Object[] arrobject = new Object[]{"", "", BarcodeFormatVerifier.INSTANCE, "", "", "", ValueTypeVerifier.INSTANCE, "", "", "", "", "", "", "", Point2.class, "", "", Point2.class, "", "", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 0: {
                return this.memoizedInitialized;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new Barcode();
        GeneratedMessageLite.registerDefaultInstance(Barcode.class, DEFAULT_INSTANCE);
    }

    /**
     * Replaces the element at index rather than appending, so index must refer to a point that
     * already exists. BarcodeBuilder calls this on the message it wraps.
     */
    public static void setPoints(Barcode barcode, int index, Point2 point2) {
        // Dereferences point2 so that a null argument fails here, before the list is touched.
        point2.getClass();
        ProtoList points = barcode.points;
        // An unmodifiable list, such as the starting shared empty one, is copied first so the
        // write goes into a list owned by this message.
        if (!points.isModifiable()) {
            barcode.points = GeneratedMessageLite.mutableCopy(points);
        }
        barcode.points.set(index, point2);
    }

    /**
     * This getter and the other nested getters return a fallback from the nested type instead of
     * null. Use the matching has method to tell an unset field from a defaulted one.
     */
    public final Content getContent() {
        Content content = this.content;
        if (content == null) {
            content = Content.getDefaultInstance();
        }
        return content;
    }

    public final zzdb getRawBytes() {
        return this.rawBytes;
    }

    /**
     * If ValueType.forNumber gives 0, the result is 1; otherwise forNumber's value is returned
     * unchanged, so this getter never yields 0.
     */
    public final int getValueType() {
        int valueType = ValueType.forNumber(this.valueType);
        return valueType == 0 ? 1 : valueType;
    }

    public final int getPointsCount() {
        return this.points.size();
    }

    public final BarcodeInfoMessage getLocation() {
        BarcodeInfoMessage barcodeInfoMessage = this.annotations;
        if (barcodeInfoMessage == null) {
            barcodeInfoMessage = BarcodeInfoMessage.getDefaultInstanceAlt();
        }
        return barcodeInfoMessage;
    }

    public final Endpoint getSpan() {
        Endpoint endpoint = this.span;
        if (endpoint == null) {
            endpoint = Endpoint.getDefaultInstance();
        }
        return endpoint;
    }

    public final Request2 getOutline() {
        Request2 request2 = this.outline;
        if (request2 == null) {
            request2 = Request2.newInstance();
        }
        return request2;
    }

    public final Geometry getGeometry() {
        Geometry geometry = this.geometry;
        if (geometry == null) {
            geometry = Geometry.getDefaultInstance();
        }
        return geometry;
    }

    public final Header getPosition() {
        Header header = this.position;
        if (header == null) {
            header = Header.getDefaultInstanceForType();
        }
        return header;
    }

    public final Dimensions getDimensions() {
        Dimensions dimensions = this.dimensions;
        if (dimensions == null) {
            dimensions = Dimensions.defaultInstance();
        }
        return dimensions;
    }

    public final Label getLabel() {
        Label label = this.label;
        if (label == null) {
            label = Label.defaultInstance();
        }
        return label;
    }

    public final Metadata getMetadata() {
        Metadata metadata = this.metadata;
        if (metadata == null) {
            metadata = Metadata.defaultInstance();
        }
        return metadata;
    }

    public final String getRawText() {
        return this.rawText;
    }

    public final List getPoints() {
        return this.points;
    }

    public final boolean hasExtra() {
        return (0x800 & this.presenceBits) != 0;
    }

    public final boolean hasDimensions() {
        return (0x10 & this.presenceBits) != 0;
    }

    public final boolean hasMetadata() {
        return (0x1000 & this.presenceBits) != 0;
    }

    public final boolean hasOutline() {
        return (0x20 & this.presenceBits) != 0;
    }

    public final boolean hasSpan() {
        return (0x400 & this.presenceBits) != 0;
    }

    public final boolean hasGeometry() {
        return (0x40 & this.presenceBits) != 0;
    }

    public final boolean hasPosition() {
        return (0x80 & this.presenceBits) != 0;
    }

    public final boolean hasLabel() {
        return (0x200 & this.presenceBits) != 0;
    }

    public final boolean hasContent() {
        return (this.presenceBits & 0x100) != 0;
    }

    public static Barcode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * BarcodeFormatVerifier rejects any number that forNumber maps to 0, but this getter turns
     * that case into 1. For example, a stored format that forNumber maps to 0 reads back as 1.
     */
    public final int getFormat() {
        int barcodeFormat = BarcodeFormat.forNumber(this.format);
        return barcodeFormat == 0 ? 1 : barcodeFormat;
    }

}
