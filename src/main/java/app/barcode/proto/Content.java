/*
 * Lite protobuf message with two strings, a flag and a kind number read through
 * ContentKind.forNumber. The runtime gets instances, builders and the schema through
 * dynamicMethod. The static block registers the shared default once, and Barcode.getContent falls
 * back to it.
 */
package app.barcode.proto;

import app.scan.proto.GeneratedMessageLite;
import app.scan.proto.MessageLiteOrBuilder;

public final class Content extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public String description = "";
    public boolean enabled;
    public int kind;
    public String label = "";
    public static final Content DEFAULT_INSTANCE;
    public int presenceBits;
    public byte memoizedInitialized = 2;

    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        // The selector is n minus one. A value of 0 falls through to return the stored flag, 2
        // returns the schema, 3 a new Content, 4 a ContentBuilder and 5 the default. Anything else
        // records whether object is non-null.
        switch (n - 1) {
            default: {
                this.memoizedInitialized = object == null ? (byte)0 : 1;
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ContentBuilder(null);
            }
            case 3: {
                return new Content();
            }
            case 2: {
                Object[] arrobject = new Object[]{"", "", "", ContentTypeVerifier.INSTANCE, "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            }
            case 0:
        }
        return this.memoizedInitialized;
    }

    static {
        DEFAULT_INSTANCE = new Content();
        GeneratedMessageLite.registerDefaultInstance(Content.class, DEFAULT_INSTANCE);
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns 1 in place of a 0 from ContentKind.forNumber, the same numbers that
     * ContentTypeVerifier rejects.
     */
    public final int getKind() {
        int contentKind = ContentKind.forNumber(this.kind);
        return contentKind == 0 ? 1 : contentKind;
    }

    public static Content getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Content defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
