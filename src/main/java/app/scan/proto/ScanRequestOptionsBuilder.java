/*
 * Builder for ScanRequestOptions that always begins from its default instance; the switch-map
 * constructor argument is not read.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanRequestOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ScanRequestOptionsBuilder(final ScanRequestOptionsSwitchMap defaultInstance) {
        super(ScanRequestOptions.getDefaultInstance());
    }
}
