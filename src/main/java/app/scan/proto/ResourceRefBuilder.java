package app.scan.proto;

public final class ResourceRefBuilder
        extends GeneratedMessageBase<ResourceRef, ResourceRefBuilder>
        implements MessageLiteOrBuilder {

    public ResourceRefBuilder(ExtensionRegistry extensionRegistry) {
        super(ResourceRef.getDefaultInstance());}
}
