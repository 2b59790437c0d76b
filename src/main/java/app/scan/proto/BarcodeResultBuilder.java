/*
 * Constructs its u11d base from BarcodeResult's shared default instance; BarcodeResult creates
 * these in case 4 of its dispatch.
 */
package app.scan.proto;

import app.scan.proto.u11d;
import app.scan.proto.u145;

public final class BarcodeResultBuilder extends u11d implements u145 {
    public BarcodeResultBuilder(ScanTypeSwitchMap scanTypeSwitchMap) {
        super(BarcodeResult.getDefaultInstance());
    }
}
