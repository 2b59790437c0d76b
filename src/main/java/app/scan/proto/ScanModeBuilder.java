package app.scan.proto;

public final class ScanModeBuilder extends GeneratedBuilder implements MessageLiteOrBuilder {
    public ScanModeBuilder(final ScanModeSwitchMap defaultInstance) {
        super(ScanMode.getDefaultInstance());
    }
}
