package app.scan.proto;

public final class ScanExtensionBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {
    public ScanExtensionBuilder(final ScanExtensionSwitchMap defaultInstance) {
        super(ScanExtension.getDefaultInstance());
    }
}
