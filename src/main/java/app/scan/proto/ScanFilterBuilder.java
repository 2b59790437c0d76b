/*
 * Builder for ScanFilter that starts from the default instance and ignores its constructor
 * argument.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanFilterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ScanFilterBuilder(final ScanFilterSwitchMap defaultInstance) {
        super(ScanFilter.getDefaultInstance());
    }
}
