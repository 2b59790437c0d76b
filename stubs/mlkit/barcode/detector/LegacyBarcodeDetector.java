/*
 * Stand-in for the barcode engine of Play services' vision module, which only a device with Play
 * services holds: here that module is never there, so it has no model and each detection fails as
 * not yet downloaded.
 */
package mlkit.barcode.detector;

import android.content.Context;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

import app.barcode.event.EventLogger;
import barcode.scanner.ScannerOptions;

public final class LegacyBarcodeDetector implements DetectorEngine {

    public LegacyBarcodeDetector(Context context, ScannerOptions options, EventLogger eventLogger) {
    }

    @Override
    public boolean isModelAvailable() {
        return false;
    }

    @Override
    public void release() {
    }

    @Override
    public List detect(InputImage input) throws MlKitException {
        throw new MlKitException("The Play services barcode module is not available", MlKitException.UNAVAILABLE);
    }
}
