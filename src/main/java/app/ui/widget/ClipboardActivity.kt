package app.ui.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import app.result.ResultState
import app.ui.main.SecureActivity
import com.weldeza.stepcount.R

/**
 * Result page of the QR code camera: the scanned text, which a tap copies to the clipboard.
 */
class ClipboardActivity : SecureActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clipboard)
        val text = ResultState.getOtherText()
        findViewById<TextView>(R.id.tv_result_text).text = text
        findViewById<TextView>(R.id.tv_result_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_result_copy).setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
            Toast.makeText(this, R.string.result_copied, Toast.LENGTH_SHORT).show()
        }
    }
}
