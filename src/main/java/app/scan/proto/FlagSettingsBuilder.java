/*
 * Builds FlagSettings messages; each new builder starts from the shared default instance with both
 * flags false.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagSettingsBuilder
        extends GeneratedMessageLite.Builder<FlagSettings, FlagSettingsBuilder>
        implements MessageLiteOrBuilder {

    public FlagSettingsBuilder(ExtensionRegistry extensionRegistry) {
        super(FlagSettings.getDefaultInstance());}
}
