package com.weldeza.stepcount.mine

import android.content.Context
import com.weldeza.stepcount.mine.api.VipGoods
import com.weldeza.stepcount.mine.mine.MineLuckyUserDialog

/**
 * The confirmation shown before an auto-renewing purchase when the cloud switch asks for it: the purchase
 * dialog with the goods' price, name and agreement box; agree buys, close cancels. source is the page's
 * launch mode the dialog logs under.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun PurchaseAgreementDialog(
    context: Context, goods: VipGoods, autoRenew: Boolean, onAgree: () -> Unit, onCancel: () -> Unit,
    path: String, source: String
) = MineLuckyUserDialog(context, goods, onAgree, onCancel, source)
