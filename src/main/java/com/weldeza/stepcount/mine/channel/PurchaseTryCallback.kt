package com.weldeza.stepcount.mine.channel

import android.content.Context
import app.lifecycle.StringDecoder
import com.weldeza.stepcount.mine.api.VipGoods
import com.weldeza.stepcount.mine.helper.MemberHelper
import com.weldeza.stepcount.mine.mine.MineLuckyUserDialog

internal class PurchaseTryCallback(private val context: Context, private val memberHelper: MemberHelper) : (List<VipGoods>) -> Unit {
    override fun invoke(data: List<VipGoods>) {
        val tryData = data.find { it.extra?.payMode == StringDecoder.decode("Ug==") }
        if (tryData!= null) {
            MineLuckyUserDialog(context,
                tryData,
                {
                    memberHelper.buy(context, StringDecoder.decode("VgU=").toInt(),tryData.goodsId)
                },
                { },
                StringDecoder.decode("JWQLJTx+CyUm") ).show()
        }
    }
}
