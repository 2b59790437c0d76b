package app.ui.widget

import android.content.Context
import android.view.View

// The view that a DelayedCallback refreshes: refresh draws it again.
abstract class CircleHost(context: Context) : View(context) {
    companion object {
        fun refresh(host: CircleHost) = host.invalidate()
    }
}
