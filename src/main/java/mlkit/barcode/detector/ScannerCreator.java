/*
 * Builds a BarcodeScannerImpl from ScannerOptions, pairing it with the detector the factory holds
 * for those options, the executor chosen from the options, and an EventLogger from the session
 * config.
 */
package mlkit.barcode.detector;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import barcode.scanner.ScannerOptions;
import app.barcode.event.ModelManagerProvider;

/** Creates {@link BarcodeScannerImpl} instances. */
public final class ScannerCreator {
    public final BarcodeDetectorFactory detectorFactory;
    public final ExecutorSelector executorHolder;

    public ScannerCreator(BarcodeDetectorFactory detectorFactory, ExecutorSelector executorHolder) {
        this.detectorFactory = detectorFactory;
        this.executorHolder = executorHolder;
    }

    public final BarcodeScannerImpl create(@NonNull ScannerOptions options) {
        // The factory result is cast to BarcodeDetectorImpl, which is the type
        // BarcodeDetectorFactory.create returns for an options key.
        return new BarcodeScannerImpl(options, (BarcodeDetectorImpl) this.detectorFactory.get(options), this.executorHolder.getExecutorToUse(options.getExecutor()), ModelManagerProvider.get(SessionStore.getConfig()));
    }
}
