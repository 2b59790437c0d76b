/*
 * Forwards (current, total) progress to a ProgressListener tagged with filePath, like
 * TricksServiceBody, but with the constructor parameters in the opposite order.
 */
package com.weldeza.stepcount.mine.net

import android.util.Log

import app.net.api.ApiClient
import app.net.api.ProgressListener
import app.lifecycle.StringDecoder

/**
 *上传进度回调
 */
class UploadFileBody(
    private val progressListener: ProgressListener?,
    private val filePath:String,
) : Function2<Long, Long, Unit> {

    override fun invoke(current: Long, total: Long) {
        if (ApiClient.isDebug) {
            // This debug log carries only a fixed message, without the path or the counts.
            Log.d(StringDecoder.decode("MVM1HQZFMCUCWCUPBkQXEQ1V"), StringDecoder.decode("FkYoBwJSAgEPU2QYEVkjGgZFN0g="))
        }
        progressListener?.onProgress(filePath, current, total)
    }

}
