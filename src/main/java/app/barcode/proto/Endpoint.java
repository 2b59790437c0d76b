/*
 * Protobuf-lite message with a flags bitfield, start and end ContextInitializer values, and title,
 * host, path, query and fragment strings that default to empty. One default instance is created
 * and registered at class load. Both newInstance and getDefaultInstance return it, and
 * EndpointBuilder starts from it. dynamicMethod answers the base class's operation requests by
 * ordinal. The getters read fields directly, except that start and end fall back to the
 * ContextInitializer default instance when unset.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Endpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Endpoint defaultInstance;
    public ContextInitializer end;
    public int flags;
    public ContextInitializer start;
    public String title = "";
    public String host = "";
    public String path = "";
    public String query = "";
    public String fragment = "";

    static {
        Endpoint endpoint = new Endpoint();
        defaultInstance = endpoint;
        GeneratedMessageLite.registerDefaultInstance(Endpoint.class, endpoint);
    }

    /**
     * Returns the shared default instance rather than a new object, so any change made to the
     * result affects every user of that default.
     */
    public static Endpoint newInstance() {
        return defaultInstance;
    }

    public static Endpoint getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the base message class by operation code.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 reports 1 (initialized), 3 gives a fresh Endpoint, 4 an EndpointBuilder and 5
        // the shared default; 1 and anything above 5 give null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new Endpoint();
            case 4:
                return new EndpointBuilder(null);
            case 5:
                return defaultInstance;
        }
    }

    /**
     * When end is unset, callers get the ContextInitializer default instance instead of null;
     * getStart below follows the same rule.
     */
    public final ContextInitializer getEnd() {
        ContextInitializer end = this.end;
        if (end == null) {
            ContextInitializer defaultInstance2 = ContextInitializer.getDefaultInstance();
            return defaultInstance2;
        }
        return end;
    }

    public final ContextInitializer getStart() {
        ContextInitializer start = this.start;
        if (start == null) {
            ContextInitializer defaultInstance2 = ContextInitializer.getDefaultInstance();
            return defaultInstance2;
        }
        return start;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getQuery() {
        return this.query;
    }

    public final String getFragment() {
        return this.fragment;
    }

    public final String getTitle() {
        return this.title;
    }
}
