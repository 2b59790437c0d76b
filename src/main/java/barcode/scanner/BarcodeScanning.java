package barcode.scanner;

import androidx.annotation.NonNull;

import app.common.task.ComponentRegistry;
import app.service.connection.Preconditions;
import mlkit.barcode.detector.ScannerCreator;

public class BarcodeScanning {
    @NonNull
    public static BarcodeScanner getClient(@NonNull ScannerOptions scannerOptions) {
        Preconditions.checkNotNull(scannerOptions, "You must provide a valid BarcodeScannerOptions.");
        // Each call asks the registered ScannerCreator for a scanner built from these options.
        return ComponentRegistry.getInstance().get(ScannerCreator.class).create(scannerOptions);
    }
}
