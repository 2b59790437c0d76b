/*
 * Lite protobuf message that holds a name string and a value string. Its dynamicMethod is keyed on
 * the library's MethodToInvoke ordinal, and two identical static accessors return the default.
 * Barcode.getLabel falls back to that default when its label field is null.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Label extends GeneratedMessageLite
implements MessageLiteOrBuilder {

    public static final Label DEFAULT_INSTANCE;

    public int presenceBits;

    public byte memoizedInitialized = 2;

    public String name = "";

    public String value = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object object, Object object2) {
        // Ordinal 0 falls through to return the flag. Ordinal 2 gives the schema, 3 a new Label, 4
        // a LabelBuilder and 5 the default. Ordinals 1 and 6 set the flag from whether object is
        // non-null.
        switch (n.ordinal()) {
            default: {
                this.memoizedInitialized = object == null ? (byte)0 : 1;
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new LabelBuilder((BarcodeFormatMap)null);
            }
            case 3: {
                return new Label();
            }
            case 2: {
                Object[] arrobject = new Object[]{"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 0:
        }
        return this.memoizedInitialized;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    static {
        Label label;
        DEFAULT_INSTANCE = label = new Label();
        GeneratedMessageLite.registerDefaultInstance(Label.class, label);
    }

    public static Label getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Label defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
