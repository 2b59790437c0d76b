/*
 * Builder that starts from ScanOptionsWrapper's default instance and does not read its argument.
 */
package app.scan.proto;

public final class ScanOptionsWrapperBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {
    public ScanOptionsWrapperBuilder(final ScanOptionsWrapperSwitchMap defaultInstance) {
        super(ScanOptionsWrapper.getDefaultInstance());
    }
}
