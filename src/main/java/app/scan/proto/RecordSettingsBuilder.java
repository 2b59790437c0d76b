package app.scan.proto;

public final class RecordSettingsBuilder
        extends GeneratedMessageBase<ScanSettings, RecordSettingsBuilder>
        implements MessageLiteOrBuilder {

    public RecordSettingsBuilder(ExtensionRegistry extensionRegistry) {
        super(ScanSettings.getDefaultInstance());}
}
