package app.scan.proto;

public final class PageRequestBuilder
        extends GeneratedMessageBase<PageRequest, PageRequestBuilder>
        implements MessageLiteOrBuilder {

    public PageRequestBuilder(ExtensionRegistry extensionRegistry) {
        super(PageRequest.getDefaultInstance());}
}
