/*
 * Protobuf-lite builder seeded with the Options default instance; the SessionStore argument is
 * never read.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OptionsBuilder(SessionStore sessionStore) {
        super(Options.getDefaultInstance());
    }
}
