package app.ui.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.main.SecureActivity
import com.weldeza.bridge.home.CameraConfig
import com.weldeza.stepcount.home.camera.CameraFragment

/**
 * Shows the camera screen for the CameraConfig it is started with.
 */
class CameraHostActivity : SecureActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = intent.getSerializableExtra(CameraFragment.ARG_CONFIG) as? CameraConfig
        if (config == null) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            val source = intent.getStringExtra(CameraFragment.ARG_SOURCE) ?: ""
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, CameraFragment.newInstance(config, source))
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, config: CameraConfig, source: String) {
            context.startActivity(
                Intent(context, CameraHostActivity::class.java)
                    .putExtra(CameraFragment.ARG_CONFIG, config)
                    .putExtra(CameraFragment.ARG_SOURCE, source)
            )
        }
    }
}
