/*
 * Builds CacheConfig messages; each new builder starts from the shared default instance, so
 * readAhead starts true.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheConfigBuilder
        extends GeneratedMessageLite.Builder<CacheConfig, CacheConfigBuilder>
        implements MessageLiteOrBuilder {

    public CacheConfigBuilder(ExtensionRegistry extensionRegistry) {
        super(CacheConfig.getDefaultInstance());}
}
