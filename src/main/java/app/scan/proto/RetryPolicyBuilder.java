/*
 * Builds RetryPolicy messages; each new builder starts from the shared default, so delayMillis
 * begins at 100.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RetryPolicyBuilder
        extends GeneratedMessageLite.Builder<RetryPolicy, RetryPolicyBuilder>
        implements MessageLiteOrBuilder {

    public RetryPolicyBuilder(ExtensionRegistry extensionRegistry) {
        super(RetryPolicy.getDefaultInstance());}
}
