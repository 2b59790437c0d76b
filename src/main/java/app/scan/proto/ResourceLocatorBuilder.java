/*
 * Builds ResourceLocator messages; each new builder starts from the shared default instance with
 * empty host and path.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResourceLocatorBuilder
        extends GeneratedMessageLite.Builder<ResourceLocator, ResourceLocatorBuilder>
        implements MessageLiteOrBuilder {

    public ResourceLocatorBuilder(ExtensionRegistry extensionRegistry) {
        super(ResourceLocator.getDefaultInstance());
    }
}
