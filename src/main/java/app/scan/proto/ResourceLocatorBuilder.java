package app.scan.proto;

public final class ResourceLocatorBuilder
        extends GeneratedMessageBase<ResourceLocator, ResourceLocatorBuilder>
        implements MessageLiteOrBuilder {

    public ResourceLocatorBuilder(ExtensionRegistry extensionRegistry) {
        super(ResourceLocator.getDefaultInstance());
    }
}
