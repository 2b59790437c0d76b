/*
 * Adapts BarcodeDetectorImpl.createRequestEvent to an untyped request, so it can be handed to the
 * DetectionTask that logDetection starts.
 */
package mlkit.barcode.detector;

import app.barcode.event.DetectionRequest;
import app.barcode.event.LogEvent;
import app.barcode.event.Metrics;

/** Creates {@link LogEvent} instances for the {@link BarcodeDetectorImpl}. */
public final class DetectorLogBridge {
    public final BarcodeDetectorImpl barcodeDetector;

    public DetectorLogBridge(BarcodeDetectorImpl barcodeDetector) {
        this.barcodeDetector = barcodeDetector;
    }

    public final LogEvent createEvent(
            Object request,
            int kind,
            Metrics metrics) {
        // The request must be a DetectionRequest, or the cast throws ClassCastException.
        return barcodeDetector.createRequestEvent(
                (DetectionRequest) request, kind, metrics);
    }
}
