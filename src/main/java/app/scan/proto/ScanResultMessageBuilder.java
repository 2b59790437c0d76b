package app.scan.proto;

public final class ScanResultMessageBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {
    public ScanResultMessageBuilder(EnumOrdinalMap enumOrdinalMap) {
        super(ScanResultMessage.getDefaultInstance());
    }
}
