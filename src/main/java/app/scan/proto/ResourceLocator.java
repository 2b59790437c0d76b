/*
 * Names a resource by host and path as a protobuf-lite message; ResourceRef holds one as its
 * locator.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResourceLocator
        extends GeneratedMessageLite<ResourceLocator, ResourceLocatorBuilder>
        implements MessageLiteOrBuilder {

    public static final ResourceLocator DEFAULT_INSTANCE = new ResourceLocator();
    /**
     * Both strings start empty, so the default locator reads as two empty strings, not nulls.
     */
    public String host = "";
    public String resourcePath = "";
    public int bitField0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ResourceLocator.class, DEFAULT_INSTANCE);
    }

    public static ResourceLocator getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 returns byte 1 to report the message initialized; ordinals 2 to 5 return the
        // schema, a new locator, a builder and the default; others null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ResourceLocator();
            case 4:
                return new ResourceLocatorBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
