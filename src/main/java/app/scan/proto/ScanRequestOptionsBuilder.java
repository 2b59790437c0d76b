package app.scan.proto;

public final class ScanRequestOptionsBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {
    public ScanRequestOptionsBuilder(final ScanRequestOptionsSwitchMap defaultInstance) {
        super(ScanRequestOptions.getDefaultInstance());
    }
}
