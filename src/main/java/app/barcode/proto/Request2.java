/*
 * Message carrying a header, label, name and suffix strings, and four repeated fields (rules,
 * tags, items, events), with a shared default instance set up when the class loads. Its ¢ override
 * serves the base class's operation codes and also keeps a one-byte initialized flag. The getters
 * expose the stored fields directly. getHeader substitutes the value of uf4's static accessor when
 * no header is set.
 */
package app.barcode.proto;

import java.util.List;

import app.scan.proto.u124;
import app.scan.proto.u12c;
import app.scan.proto.u145;
import app.scan.proto.uf2;
import app.scan.proto.uf4;
import app.scan.proto.ufa;

public final class Request2 extends u124 implements u145 {
    public static final Request2 defaultInstance;
    public int flags;
    public uf4 header;
    public String label = "";
    public u12c rules = Æ();
    public u12c tags = Æ();
    public u12c items = Æ();
    public u12c events = Æ();
    public String suffix = "";
    /**
     * Starts at 2, a value the store path (which writes only 0 or 1) never produces, so reading
     * the flag before any store returns 2.
     */
    public byte initialized = 2;
    public String name = "";

    static {
        Request2 request2 = new Request2();
        defaultInstance = request2;
        u124.¢(Request2.class, request2);
    }

    public static Request2 newInstance() {
        return defaultInstance;
    }

    public static Request2 getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the base message class by operation code; unknown codes store the initialized flag.
    @Override
    public final Object ¢(int method, Object arg0, Object arg1) {
        // Trace: code 1 reaches case 0, breaks and returns the flag. Code 2 with a non-null arg0
        // stores 1 and returns null; with a null arg0 it stores 0.
        switch (method - 1) {
            case 0:
                break;
            case 2:
                Object[] objArr = {"", "", "", "", "", ufa.class, "", Header.class, "", "", uf2.class, ""};
                return u124.¢(defaultInstance, "", objArr);
            case 3:
                return new Request2();
            case 4:
                return new RequestBuilder(null);
            case 5:
                return defaultInstance;
            case 1:
            default:
                byte b = arg0 == null ? (byte) 0 : (byte) 1;
                this.initialized = b;
                return null;
        }
        return this.initialized;
    }

    public final uf4 getHeader() {
        uf4 header = this.header;
        if (header == null) {
            uf4 defaultInstance2 = uf4.Î();
            return defaultInstance2;
        }
        return header;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers share it with this message;
     * the three getters below do the same.
     */
    public final List getRules() {
        return this.rules;
    }

    public final List getTags() {
        return this.tags;
    }

    public final List getItems() {
        return this.items;
    }

    public final List getEvents() {
        return this.events;
    }
}
