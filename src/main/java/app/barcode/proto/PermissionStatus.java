/*
 * Protobuf-lite builder whose base message is the ContextInitializer default instance; the
 * SessionStore argument is unused.
 */
package app.barcode.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PermissionStatus extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PermissionStatus(SessionStore sessionStore) {
        super(ContextInitializer.getDefaultInstance());
    }
}
