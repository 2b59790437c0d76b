/*
 * Extendable builder for ScanMode, started from ScanMode's default instance; the constructor
 * argument goes unused.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScanModeBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder {
    public ScanModeBuilder(final ScanModeSwitchMap defaultInstance) {
        super(ScanMode.getDefaultInstance());
    }
}
