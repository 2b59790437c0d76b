/*
 * Checks that the options are non-null, then asks the ML Kit context's ScannerCreator component
 * for a scanner built from those options.
 */
package barcode.scanner;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import mlkit.barcode.detector.ScannerCreator;

public class BarcodeScanning {
    @NonNull
    public static BarcodeScanner getClient(@NonNull ScannerOptions scannerOptions) {
        Preconditions.checkNotNull(scannerOptions, "You must provide a valid BarcodeScannerOptions.");
        return MlKitContext.getInstance().get(ScannerCreator.class).create(scannerOptions);
    }
}
