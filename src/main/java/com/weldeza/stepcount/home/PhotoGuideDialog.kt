package com.weldeza.stepcount.home

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.ui.dialog.ViewDialog

/**
 * A first-use guide: the guide picture over the camera, closed by a tap.
 */
open class PhotoGuideDialog(context: Context, @DrawableRes guideRes: Int) :
    ViewDialog(context, ImageView(context).apply { setImageResource(guideRes) }, -1, -1, 0, 0.7f) {

    init {
        view.setOnClickListener { dismiss() }
    }
}
