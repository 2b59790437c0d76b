/*
 * Holds the amounts of one currency, which AccountInfo selects by its type.
 */
package com.weldeza.bridge.mine.bean

import androidx.annotation.Keep

@Keep
data class Currency(val type: Int, val total: Int, val grandTotal: Int, val useful: Int, val frozen: Int)
