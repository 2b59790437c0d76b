package app.scan.proto;

public final class ScanFilterBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {
    public ScanFilterBuilder(final ScanFilterSwitchMap defaultInstance) {
        super(ScanFilter.getDefaultInstance());
    }
}
