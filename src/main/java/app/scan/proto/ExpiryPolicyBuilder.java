/*
 * Builds ExpiryPolicy messages; each new builder starts from the shared default instance, where
 * maxAge is 0.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExpiryPolicyBuilder
        extends GeneratedMessageLite.Builder<ExpiryPolicy, ExpiryPolicyBuilder>
        implements MessageLiteOrBuilder {

    public ExpiryPolicyBuilder(ExtensionRegistry extensionRegistry) {
        super(ExpiryPolicy.getDefaultInstance());}
}
