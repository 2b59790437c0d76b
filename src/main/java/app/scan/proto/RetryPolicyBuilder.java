package app.scan.proto;

public final class RetryPolicyBuilder
        extends GeneratedMessageBase<RetryPolicy, RetryPolicyBuilder>
        implements MessageLiteOrBuilder {

    public RetryPolicyBuilder(ExtensionRegistry extensionRegistry) {
        super(RetryPolicy.getDefaultInstance());}
}
