/*
 * Points at a resource through a nested ResourceLocator plus its own path, packed as a
 * protobuf-lite message.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResourceRef
        extends GeneratedMessageLite<ResourceRef, ResourceRefBuilder>
        implements MessageLiteOrBuilder {

    public static final ResourceRef DEFAULT_INSTANCE = new ResourceRef();
    /**
     * Has no initializer, so it is null in the default instance until a locator is set.
     */
    public ResourceLocator locator;
    public String path = "";
    public int bitField0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ResourceRef.class, DEFAULT_INSTANCE);
    }

    public static ResourceRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 gives byte 1, marking it initialized; 2 the schema, 3 a new reference, 4 a
        // builder, 5 the default; any other ordinal null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ResourceRef();
            case 4:
                return new ResourceRefBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
