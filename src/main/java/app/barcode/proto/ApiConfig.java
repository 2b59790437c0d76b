/*
 * Protobuf-lite message holding a flags bitfield, a description string and a repeated items list.
 * One shared default instance is created and registered when the class loads. The base class
 * drives building and copying through dynamicMethod, which answers each request by its operation
 * ordinal with a fresh instance, a ShapeBuilder or the shared default.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ApiConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ApiConfig defaultInstance;
    public int flags;
    public String description_ = "";
    public Internal.ProtobufList items_ = emptyProtobufList();

    static {
        ApiConfig apiConfig = new ApiConfig();
        defaultInstance = apiConfig;
        GeneratedMessageLite.registerDefaultInstance(ApiConfig.class, apiConfig);
    }

    public static ApiConfig getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the base message class by operation code.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 reports 1, so the message always counts as initialized; ordinal 2 builds the
        // field table referencing Options; ordinal 1 and any ordinal above 5 yield null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", Options.class};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ApiConfig();
            case 4:
                return new ShapeBuilder(null);
            case 5:
                return defaultInstance;
        }
    }
}
