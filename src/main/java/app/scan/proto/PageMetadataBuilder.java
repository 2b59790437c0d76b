package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageMetadataBuilder
        extends GeneratedMessageLite.Builder<PageMetadata, PageMetadataBuilder>
        implements MessageLiteOrBuilder {

    public PageMetadataBuilder(ExtensionRegistry extensionRegistry) {
        super(PageMetadata.getDefaultInstance());}
}
