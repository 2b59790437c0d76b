/*
 * Shows a dialog built from dialog_mine_new_user that ends in either onConfirm or onCancel.
 * onCreate logs a page view, may swap the vip icon, wires three click handlers and starts a
 * countdown. Each path (confirm, cancel, link, timer expiry) runs its callback and then dismiss.
 * Because the timer's finish handler also calls onCancel, dismiss has to stop the timer so that a
 * button choice is not followed by a second callback.
 */
package com.weldeza.stepcount.mine.mine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.core.common.EventLogger
import app.module.ModuleRegistry
import app.result.ResultNavigator
import com.weldeza.stepcount.R
import countdown.CountdownTimer
import app.ui.dialog.ViewDialog
import app.lifecycle.StringDecoder

class MineNewUserDialog(
    context: Context,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,

) : ViewDialog(context, LayoutInflater.from(context).inflate(R.layout.dialog_mine_new_user, FrameLayout(context)), -1, -1, 0, 0.7f) {


    /**
     * 隐藏时回调
     */
    override fun dismiss() {
        // Cancels and clears the timer after closing. The safe call makes a repeated dismiss, such
        // as the one from the timer's own finish handler, do nothing to the timer.
        super.dismiss()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so only the buttons or the
        // countdown end it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        EventLogger.logPageView(StringDecoder.decode("haD0jNmMo87s08zBhor9j8mh"))
        ModuleRegistry.get(ResultNavigator::class.java).let {
            if (it.isAvailable()) {
                // Here vipIcon is looked up without a safe call, so the layout must contain it.
                findViewById<ImageView>(R.id.vipIcon).setImageResource(R.drawable.vip_icon_alt)
            }
        }

        // The safe calls mean a view missing from the layout just gets no listener.
        findViewById<ImageView>(R.id.confirmImage)?.setOnClickListener(::onConfirmClick)
        findViewById<TextView>(R.id.cancelText)?.setOnClickListener(::onCancelClick)
        findViewById<TextView>(R.id.linkButton)?.setOnClickListener(::onLinkClick)
        initFiveCountDownTimer()
    }



    /**
     * Stays null until onCreate starts the timer, and is null again after dismiss.
     */
    private var countDownTimer: CountdownTimer? = null

    private fun initFiveCountDownTimer() {
        // Runs for 6000 with 1000 between ticks. Each tick writes the received value into
        // cancelText between a decoded prefix and a closing bracket.
        countDownTimer = CountdownTimer(6000, 1000, { millis ->
            findViewById<TextView>(R.id.cancelText)?.text = StringDecoder.decode("hJ3Pje6FoNXw3+7kjIrM") + millis + "）"
        }, {
            // 倒计时结束按取消处理
            EventLogger.logEvent(StringDecoder.decode("haD0jNmMo87s08zBhor9j8mh"), null, StringDecoder.decode("hrbWgM2Xov/V0f/7havb"), null, null, null, null, null, null, null, null, null)
            // Expiry follows the same callback-then-dismiss order as a cancel click.
            onCancel.invoke()
            dismiss()
        })
        countDownTimer?.start()
    }

    private fun onConfirmClick(view: View) {
        // The callback runs before the dialog closes, and the event is logged last.
        onConfirm.invoke()
        dismiss()
        EventLogger.logEvent(StringDecoder.decode("haD0jNmMo87s08zBhor9j8mh"), null, StringDecoder.decode("hb3Wj9iro87s08zB"), null, null, null, null, null, null, null, null, null)
    }

    private fun onCancelClick(view: View) {
        onCancel.invoke()
        dismiss()
        EventLogger.logEvent(StringDecoder.decode("haD0jNmMo87s08zBhor9j8mh"), null, StringDecoder.decode("hJ3Pje6FoNXw3+7k"), null, null, null, null, null, null, null, null, null)
    }

    private fun onLinkClick(view: View) {
        EventLogger.logEvent(
            StringDecoder.decode("AUM9NxNXIw08RCEcBlgwAQxYGxgMRjEY"), null,
            StringDecoder.decode("AForGwY="),
            StringDecoder.decode("E1c9NwFPGwkPXzQJGg=="), null, null, null, null, null, null, null, null
        )
        // Logs its own event with separate keys, then ends the same way as confirm.
        onConfirm.invoke()
        dismiss()
    }

}
