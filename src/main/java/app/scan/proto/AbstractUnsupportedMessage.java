/*
 * Base for messages whose clone, builder, serialization and unknown-field operations are each
 * final and each throws NullPointerException, so no subclass can supply its own version of them.
 */
package app.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

public abstract class AbstractUnsupportedMessage implements MessageBase {
    @Override
    public final Object clone() {
        throw null;
    }

    @Override
    public final MessageBase newBuilderForType() {
        throw null;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        throw null;
    }

    @Override
    public final MessageLiteBuilder newBuilder() {
        throw null;
    }

    @Override
    public final MessageLiteBuilder toBuilder() {
        throw null;
    }

    @Override
    public final zzdb getUnknownFields() {
        throw null;
    }
}
