package app.scan.proto;

public final class DimensionsBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {
    public DimensionsBuilder(final ExtensionRegistry extensionRegistry) {
        super(Dimensions.getDefaultInstance());
    }
}
