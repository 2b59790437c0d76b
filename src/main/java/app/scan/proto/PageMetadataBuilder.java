/*
 * Builds PageMetadata messages, handing the shared PageMetadata default instance to its base
 * class.
 */
package app.scan.proto;

public final class PageMetadataBuilder
        extends GeneratedMessageBase<PageMetadata, PageMetadataBuilder>
        implements MessageLiteOrBuilder {

    public PageMetadataBuilder(ExtensionRegistry extensionRegistry) {
        super(PageMetadata.getDefaultInstance());}
}
