/*
 * Builder seeded from the ScanRequest default instance; the registry argument is unused.
 */
package app.scan.proto;

public final class ScanRequestBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {
    public ScanRequestBuilder(final ExtensionRegistry extensionRegistry) {
        super(ScanRequest.getDefaultInstance());
    }
}
