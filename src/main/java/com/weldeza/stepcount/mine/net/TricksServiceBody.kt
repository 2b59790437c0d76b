/*
 * Adapts a ProgressListener to a (current, total) function and tags each report with filePath. In
 * debug builds it also logs the path and both counts.
 */
package com.weldeza.stepcount.mine.net

import android.util.Log

import app.net.api.ApiClient
import app.net.api.ProgressListener
import app.lifecycle.StringDecoder

class TricksServiceBody(

    private val filePath: String,

    private val progressListener: ProgressListener?
) : Function2<Long, Long, Unit> {

    override fun invoke(current: Long, total: Long) {
        if (ApiClient.isDebug) {
            Log.d(
                StringDecoder.decode("MVM1HQZFMCUCWCUPBkQXEQ1V"),
                StringDecoder.decode("FkYoBwJSAgEPU2QYEVkjGgZFN0g=") + filePath + StringDecoder.decode("TxY=") + current + StringDecoder.decode("TxY=") + total
            )
        }
        // With a null listener, the only effect is the debug log.
        progressListener?.onProgress(filePath, current, total)
    }

}
