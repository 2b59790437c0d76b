/*
 * Builder seeded from BarcodeInfoMessage's default instance; its constructor argument is never
 * read.
 */
package app.scan.proto;

public final class BarcodeInfoMessageBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {
    public BarcodeInfoMessageBuilder(EnumOrdinalMap enumOrdinalMap) {
        super(BarcodeInfoMessage.getDefaultInstance());
    }
}
