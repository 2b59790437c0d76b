package app.scan.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLite;

public abstract class AbstractMessageBuilder<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageLite.Builder {
    public abstract AbstractMessageBuilder mergeFrom(AbstractMessageLite message);

    @Override
    public final MessageLite.Builder mergeFromMessage(MessageLite messageLite) {
        if (!getDefaultInstanceForType().getClass().isInstance(messageLite)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        mergeFrom((AbstractMessageLite) messageLite);
        return this;
    }
}
