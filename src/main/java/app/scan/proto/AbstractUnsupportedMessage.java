package app.scan.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

public abstract class AbstractUnsupportedMessage implements MessageLite {
    @Override
    public final Object clone() {
        throw null;
    }

    @Override
    public final MessageLite newBuilderForType() {
        throw null;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutput) {
        throw null;
    }

    @Override
    public final MessageLite.Builder newBuilder() {
        throw null;
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        throw null;
    }

    @Override
    public final ByteString getUnknownFields() {
        throw null;
    }
}
