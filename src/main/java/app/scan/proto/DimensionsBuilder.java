/*
 * Builder for Dimensions that always starts from the shared default instance; the constructor
 * argument is not read.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DimensionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DimensionsBuilder(final ExtensionRegistry extensionRegistry) {
        super(Dimensions.getDefaultInstance());
    }
}
