/*
 * Builder on protobuf's own GeneratedMessageLite.Builder, seeded from ScanResultMessage's default
 * instance; the constructor argument is never read.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanResultMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ScanResultMessageBuilder(EnumOrdinalMap enumOrdinalMap) {
        super(ScanResultMessage.getDefaultInstance());
    }
}
