package app.scan.proto;

public final class FlagSettingsBuilder
        extends GeneratedMessageBase<FlagSettings, FlagSettingsBuilder>
        implements MessageLiteOrBuilder {

    public FlagSettingsBuilder(ExtensionRegistry extensionRegistry) {
        super(FlagSettings.getDefaultInstance());}
}
