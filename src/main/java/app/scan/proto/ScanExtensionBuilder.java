/*
 * Builder for ScanExtension seeded from its default instance; the switch-map argument passed to
 * the constructor is not used.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanExtensionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ScanExtensionBuilder(final ScanExtensionSwitchMap defaultInstance) {
        super(ScanExtension.getDefaultInstance());
    }
}
