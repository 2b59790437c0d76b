package app.ui.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import app.result.ResultState
import app.ui.main.SecureActivity
import barcode.scanner.BarcodeScanning
import barcode.scanner.ScannerOptions
import com.google.mlkit.vision.common.InputImage
import com.weldeza.stepcount.R
import com.weldeza.stepcount.home.camera.CameraFragment

/**
 * Result page of the QR code camera: the scanned text (from a camera frame, or read here from the
 * cropped gallery picture), which a tap copies to the clipboard.
 */
class ClipboardActivity : SecureActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clipboard)
        val resultText = findViewById<TextView>(R.id.tv_result_text)
        resultText.text = ResultState.getOtherText()
        // Opened by the crop page (a picture from the gallery): the picture's code is read here.
        val picture = ResultState.getBitmap()
        if (intent.hasExtra(CameraFragment.ARG_CONFIG) && picture != null) {
            // The scanner closes itself when this page is destroyed.
            BarcodeScanning.getClient(ScannerOptions.Builder().build()).also { lifecycle.addObserver(it) }
                .process(InputImage.fromBitmap(picture, 0))
                .addOnSuccessListener(this) { barcodes ->
                    ResultState.setOtherText(barcodes.firstOrNull()?.rawValue ?: "")
                    resultText.text = ResultState.getOtherText()
                }
        }
        findViewById<TextView>(R.id.tv_result_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_result_copy).setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(null, resultText.text))
            Toast.makeText(this, R.string.result_copied, Toast.LENGTH_SHORT).show()
        }
    }
}
