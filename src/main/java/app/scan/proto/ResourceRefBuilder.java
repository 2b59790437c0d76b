/*
 * Builds ResourceRef messages; each new builder starts from the shared default instance, where
 * locator is null.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResourceRefBuilder
        extends GeneratedMessageLite.Builder<ResourceRef, ResourceRefBuilder>
        implements MessageLiteOrBuilder {

    public ResourceRefBuilder(ExtensionRegistry extensionRegistry) {
        super(ResourceRef.getDefaultInstance());}
}
