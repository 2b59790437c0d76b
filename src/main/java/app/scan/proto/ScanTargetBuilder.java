/*
 * Builder seeded from the ScanSettings2 default instance; the argument is unused.
 */
package app.scan.proto;

public final class ScanTargetBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {
    public ScanTargetBuilder(final ScanParamsBuilderSwitchMap defaultInstance) {
        super(ScanSettings2.getDefaultInstance());
    }
}
