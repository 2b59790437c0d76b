/*
 * Builds PageRequest messages; each new builder starts from the shared default instance, so
 * pageIndex begins at -1.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageRequestBuilder
        extends GeneratedMessageLite.Builder<PageRequest, PageRequestBuilder>
        implements MessageLiteOrBuilder {

    public PageRequestBuilder(ExtensionRegistry extensionRegistry) {
        super(PageRequest.getDefaultInstance());}
}
