package app.ui.widget

import android.graphics.Outline
import android.view.SurfaceView
import android.view.View
import android.view.ViewOutlineProvider

class CircleOutlineProvider(val surfaceView: SurfaceView) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: android.graphics.Outline) {
        outline.setOval(0, 0, surfaceView.width, surfaceView.height)
    }
}
