/*
 * Builder seeded from the ScanParams default instance; its argument is unused.
 */
package app.scan.proto;

public final class ScanParamsBuilder extends GeneratedMessageBase implements MessageLiteOrBuilder {
    public ScanParamsBuilder(final ScanParamsSwitchMap defaultInstance) {
        super(ScanParams.getDefaultInstance());
    }
}
