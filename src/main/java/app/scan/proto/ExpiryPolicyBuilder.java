package app.scan.proto;

public final class ExpiryPolicyBuilder
        extends GeneratedMessageBase<ExpiryPolicy, ExpiryPolicyBuilder>
        implements MessageLiteOrBuilder {

    public ExpiryPolicyBuilder(ExtensionRegistry extensionRegistry) {
        super(ExpiryPolicy.getDefaultInstance());}
}
