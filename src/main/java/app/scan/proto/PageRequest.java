/*
 * Asks for one page by index as a protobuf-lite message whose schema, instances and builders come
 * from dynamicMethod.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageRequest
        extends GeneratedMessageLite<PageRequest, PageRequestBuilder>
        implements MessageLiteOrBuilder {

    public static final PageRequest DEFAULT_INSTANCE = new PageRequest();
    public int bitField0;
    /**
     * Starts at -1, so a request built without an index carries -1, not page 0.
     */
    public int pageIndex = -1;

    static {
        GeneratedMessageLite.registerDefaultInstance(PageRequest.class, DEFAULT_INSTANCE);
    }

    public static PageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 returns byte 1 as the initialized flag; 2 the schema, 3 a new request, 4 a
        // builder, 5 the shared default; other ordinals get null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PageRequest();
            case 4:
                return new PageRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
