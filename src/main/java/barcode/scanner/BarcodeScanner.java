/*
 * Barcode detector contract whose process returns a Task of transformed barcodes for an image, and
 * whose close is tied to the ON_DESTROY lifecycle event so the scanner can be registered as a
 * lifecycle observer.
 */
package barcode.scanner;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.List;

import app.detector.ResultDetector;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import mlkit.barcode.transform.TransformedBarcode;

public interface BarcodeScanner extends ResultDetector<List<TransformedBarcode>> {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    @NonNull
    Task<List<TransformedBarcode>> process(@NonNull InputImage image);
}
