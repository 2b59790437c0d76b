package app.scan.proto;

public final class TimingRecordBuilder
        extends GeneratedMessageBase<TimingRecord, TimingRecordBuilder>
        implements MessageLiteOrBuilder {

    public TimingRecordBuilder(ExtensionRegistry extensionRegistry) {
        super(TimingRecord.getDefaultInstance());
    }
}
