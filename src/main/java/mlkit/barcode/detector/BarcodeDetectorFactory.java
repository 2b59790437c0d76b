/*
 * Builds one BarcodeDetectorImpl per ScannerOptions key and picks the engine behind it from what
 * the device offers. The cache itself comes from LazyInstanceMap, and create runs for each key it
 * builds.
 */
package mlkit.barcode.detector;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import barcode.scanner.ScannerOptions;
import app.barcode.event.EventLogger;
import app.barcode.event.ModelManagerProvider;

/** Caches barcode detectors created per scanner options. */
public final class BarcodeDetectorFactory extends LazyInstanceMap {
    public final MlKitContext componentRegistry;

    public BarcodeDetectorFactory(MlKitContext componentRegistry) {
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final Object create(Object item) {
        // The key is cast to ScannerOptions, and ScannerCreator passes the options themselves as
        // the key.
        ScannerOptions scannerOptions = (ScannerOptions) item;
        Context context = this.componentRegistry.getApplicationContext();
        // The same EventLogger instance goes to both the engine and the detector, so both log
        // through one listener.
        EventLogger listener = ModelManagerProvider.get(SessionStore.getConfig());
        DetectorEngine engine;
        // ModernBarcodeDetector is used if it reports itself available or if the Google Play
        // services APK version is at least 204500000. Otherwise LegacyBarcodeDetector is used,
        // with the same context, options and logger.
        if (ModernBarcodeDetector.isAvailable(context) || GoogleApiAvailabilityLight.getInstance().getApkVersion(context) >= 204500000) {
            engine = new ModernBarcodeDetector(context, scannerOptions, listener);
        } else {
            engine = new LegacyBarcodeDetector(context, scannerOptions, listener);
        }
        return new BarcodeDetectorImpl(this.componentRegistry, scannerOptions, engine, listener);
    }
}
