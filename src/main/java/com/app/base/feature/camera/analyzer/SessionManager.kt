package com.app.base.feature.camera.analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * The camera's code analyzer: reads each frame's luminance plane with ZXing and hands the codes
 * found, with the frame's width and height, to onResult (an empty list when none is found).
 */
class SessionManager(private val onResult: (List<Barcode>, Int, Int) -> Unit) : ImageAnalysis.Analyzer {

    class Barcode(val rawValue: String?)

    private val reader = MultiFormatReader()

    override fun analyze(image: ImageProxy) {
        val width = image.width
        val height = image.height
        val plane = image.planes[0]
        val data = ByteArray(plane.buffer.remaining())
        plane.buffer.get(data)
        val source = PlanarYUVLuminanceSource(data, plane.rowStride, height, 0, 0, width, height, false)
        val barcodes = try {
            listOf(Barcode(reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text))
        } catch (e: ReaderException) {
            emptyList()
        } finally {
            reader.reset()
            image.close()
        }
        onResult(barcodes, width, height)
    }
}
