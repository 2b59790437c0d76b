/*
 * Builder seeded from BarcodeResultMessage's default instance; its constructor argument is never
 * read.
 */
package app.scan.proto;

public final class BarcodeResultMessageBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {
    public BarcodeResultMessageBuilder(EnumOrdinalMap enumOrdinalMap) {
        super(BarcodeResultMessage.getDefaultInstance());
    }
}
