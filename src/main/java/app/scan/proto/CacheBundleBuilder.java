/*
 * Builds CacheBundle messages, starting each builder from the shared CacheBundle default instance.
 */
package app.scan.proto;

public final class CacheBundleBuilder
        extends GeneratedMessageBase<CacheBundle, CacheBundleBuilder>
        implements MessageLiteOrBuilder {

    public CacheBundleBuilder(ExtensionRegistry extensionRegistry) {
        super(CacheBundle.getDefaultInstance());}
}
