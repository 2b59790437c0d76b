package com.app.base.feature.camera.analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import barcode.scanner.BarcodeScanning
import barcode.scanner.ScannerOptions
import com.google.mlkit.vision.common.InputImage
import mlkit.barcode.transform.TransformedBarcode

/**
 * The camera's code analyzer: hands each frame's luminance plane to the app's barcode scanner
 * (BarcodeScanning.getClient) and the codes it finds, with the frame's width and height, to
 * onResult on the main thread (an empty list when none is found).
 */
class SessionManager(private val onResult: (List<TransformedBarcode>, Int, Int) -> Unit) : ImageAnalysis.Analyzer {

    internal val scanner = BarcodeScanning.getClient(ScannerOptions.Builder().build())

    override fun analyze(image: ImageProxy) {
        val width = image.width
        val height = image.height
        val plane = image.planes[0]
        // The luminance plane leads an NV21 frame (its rows rowStride bytes apart); the code is read from it alone.
        val data = ByteArray(plane.rowStride * height * 3 / 2)
        plane.buffer.get(data, 0, plane.buffer.remaining())
        val input = InputImage.fromByteArray(data, plane.rowStride, height, 0, InputImage.IMAGE_FORMAT_NV21)
        // The frame stays open until its scan ends, so the camera hands on the next one only then.
        scanner.process(input)
            .addOnSuccessListener { barcodes -> onResult(barcodes, width, height) }
            .addOnCompleteListener { image.close() }
    }
}
