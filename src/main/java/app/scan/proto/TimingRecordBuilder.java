/*
 * Builds TimingRecord messages; each new builder starts from the shared default instance with an
 * empty label and zero times.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingRecordBuilder
        extends GeneratedMessageLite.Builder<TimingRecord, TimingRecordBuilder>
        implements MessageLiteOrBuilder {

    public TimingRecordBuilder(ExtensionRegistry extensionRegistry) {
        super(TimingRecord.getDefaultInstance());
    }
}
