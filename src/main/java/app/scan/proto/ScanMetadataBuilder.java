/*
 * Seeds GeneratedMessageLite.Builder with ScanMetadata's shared default instance; ScanMetadata's
 * dynamicMethod creates one for ordinal 4, passing null.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanMetadataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ScanMetadataBuilder(ContentTypeSwitchMap contentTypeSwitchMap) {
        super(ScanMetadata.getDefaultInstance());
    }
}
