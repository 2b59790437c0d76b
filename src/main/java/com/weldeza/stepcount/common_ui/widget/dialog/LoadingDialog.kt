package com.weldeza.stepcount.common_ui.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.dialog.ViewDialog
import com.weldeza.stepcount.R

/**
 * A spinner with an optional message, shown while a result loads; it can't be cancelled.
 */
class LoadingDialog @JvmOverloads constructor(context: Context, message: String? = null) :
    ViewDialog(context, LayoutInflater.from(context).inflate(R.layout.dialog_loading, null), -2, -2, 0, 0.7f) {

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val text = view.findViewById<TextView>(R.id.tv_loading_message)
        text.text = message
        text.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
