/*
 * Stand-in for ML Kit's barcode scanner client (not served under this name): it runs the
 * detector on the chosen executor through ML Kit's served MobileVisionBase.
 */
package com.google.mlkit.vision.barcode.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.List;
import java.util.concurrent.Executor;

import app.barcode.event.EventLogger;
import barcode.scanner.BarcodeScanner;
import barcode.scanner.ScannerOptions;
import mlkit.barcode.detector.BarcodeDetectorImpl;
import mlkit.barcode.transform.TransformedBarcode;

public class BarcodeScannerImpl extends MobileVisionBase<List<TransformedBarcode>> implements BarcodeScanner {

    @SuppressWarnings("unchecked")
    public BarcodeScannerImpl(ScannerOptions options, BarcodeDetectorImpl detector, Executor executor, EventLogger eventLogger) {
        super(detector, executor);
    }

    @NonNull
    @Override
    public Task<List<TransformedBarcode>> process(@NonNull InputImage image) {
        return processBase(image);
    }
}
