/*
 * Defines the detection backend that BarcodeDetectorImpl queries for model availability in load,
 * calls per image in detect, and frees in release.
 */
package mlkit.barcode.detector;

import com.google.mlkit.common.MlKitException;

import java.util.List;

import com.google.mlkit.vision.common.InputImage;

/** An interface for barcode detectors. */
public interface DetectorEngine {

    boolean isModelAvailable() throws MlKitException;

    void release();

    List detect(InputImage input) throws MlKitException;
}
