/*
 * Merges one message into a builder of the same message type, checking the runtime class against
 * the builder's default instance before handing off to the subclass's typed mergeFrom.
 */
package app.scan.proto;

public abstract class AbstractMessageBuilder<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageLiteBuilder {
    public abstract AbstractMessageBuilder mergeFrom(AbstractMessage message);

    @Override
    public final MessageLiteBuilder mergeFromMessage(MessageLite messageLite) {
        // Class.isInstance is false for null, so a null argument also ends in
        // IllegalArgumentException instead of reaching the cast below.
        if (!getDefaultInstanceForType().getClass().isInstance(messageLite)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        mergeFrom((AbstractMessage) messageLite);
        // Returning this lets merge calls be chained on the same builder.
        return this;
    }
}
