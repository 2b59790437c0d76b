/*
 * Message with a flags field, an int code, and message, source and target strings that default to
 * empty, plus one shared default instance. Its ¢ override answers the base class's operation
 * codes. getCode passes the raw code through StringDescrambler.mapValue, so callers never receive
 * a mapped zero.
 */
package app.barcode.proto;

import app.scan.proto.u124;
import app.scan.proto.u145;

public final class Header extends u124 implements u145 {
    public static final Header defaultInstance = new Header();
    public int flags;
    public int code;
    public String message = "";
    public String source = "";
    public String target = "";

    static {
        u124.¢(Header.class, defaultInstance);
    }

    public static Header getDefaultInstance() {
        return defaultInstance;
    }

    public static Header getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final String getMessage() {
        return this.message;
    }

    // Answers the base message class by operation code.
    @Override
    public final Object ¢(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one. Code 1 lands on case 0 and reports 1. Code 3 builds the
        // field table, with ValueVerifier.instance among its entries. Code 2, and anything from 7
        // upward, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ValueVerifier.instance, "", "", ""};
                return u124.¢(defaultInstance, "", objArr);
            case 3:
                return new Header();
            case 4:
                return new HeaderBuilder(null);
            case 5:
                return defaultInstance;
        }
    }

    public final String getTarget() {
        return this.target;
    }

    public final String getSource() {
        return this.source;
    }

    /**
     * A raw code that maps to 0 is reported as 1; every other mapped value passes through
     * unchanged.
     */
    public final int getCode() {
        int mapValue = StringDescrambler.mapValue(this.code);
        if (mapValue == 0) {
            return 1;
        }
        return mapValue;
    }
}
