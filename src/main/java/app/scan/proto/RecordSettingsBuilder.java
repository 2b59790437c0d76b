/*
 * Builds ScanSettings messages, giving the protobuf-lite builder base ScanSettings' shared default
 * instance as its starting point.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordSettingsBuilder
        extends GeneratedMessageLite.Builder<ScanSettings, RecordSettingsBuilder>
        implements MessageLiteOrBuilder {

    public RecordSettingsBuilder(ExtensionRegistry extensionRegistry) {
        super(ScanSettings.getDefaultInstance());}
}
