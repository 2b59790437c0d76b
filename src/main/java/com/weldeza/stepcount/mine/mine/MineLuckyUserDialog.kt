package com.weldeza.stepcount.mine.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.weldeza.bridge.paster.PasteManager
import com.weldeza.stepcount.mine.api.VipGoods

import app.ui.dialog.ViewDialog
import app.vip.ui.AgreementPopup
import app.vip.ui.IdRes2
import app.vip.ui.LayoutRes2
import app.lifecycle.StringDecoder
import app.core.common.EventLogger
import app.module.ModuleLocator
import app.base.module.state.AccountObservable
import app.base.module.login.LoginBridge
import app.config.AppConfig

//弹出：购买弹窗
class MineLuckyUserDialog(
    @JvmField val context: Context,
    @JvmField val goods: VipGoods,
    @JvmField val onAgree: () -> Unit,
    @JvmField val onCancel: () -> Unit,
    @JvmField val source: String
) : ViewDialog(
    context,
    LayoutInflater.from(context).inflate(LayoutRes2.layout13, FrameLayout(context)),
    FrameLayout.LayoutParams.MATCH_PARENT,
    FrameLayout.LayoutParams.MATCH_PARENT,
    0,
    0.7f
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        EventLogger.log(
            StringDecoder.decode(when { source==StringDecoder.decode("")->("haD0jNmMrMbB39ztipfxju+Lo/360/jRhJzT")
                source==StringDecoder.decode("")->("hrzbgOCLrMbB39ztipfxju+Lo/360/jRhJzT")
                else -> ("ipDSgcKDo87s08zBhb3ijuuc")
            }),
        )

        EventLogger.log(
            StringDecoder.decode(""),
        )
        findViewById<TextView>(IdRes2.view54).apply {
            text = StringDecoder.decode("")+goods.price+StringDecoder.decode("")
        }
        findViewById<TextView>(IdRes2.view48).apply {
            text = goods.price.toString()
        }
        findViewById<TextView>(IdRes2.view40).apply {
            text = goods.goodsName.toString()
        }
        findViewById<ImageView>(IdRes2.view05).apply {
            isSelected = AppConfig.isSessionEnabled
            setOnClickListener{
                isSelected = !isSelected
            }
        }
        findViewById<ImageView>(IdRes2.view06).apply {
            setOnClickListener {
                EventLogger.logEvent(
                    StringDecoder.decode(when { source==StringDecoder.decode("")->("haD0jNmMrMbB39ztipfxju+Lo/360/jRhJzT")
                        source==StringDecoder.decode("")->("hrzbgOCLrMbB39ztipfxju+Lo/360/jRhJzT")
                        else -> ("ipDSgcKDo87s08zBhb3ijuuc")
                    }),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null, StringDecoder.decode(""), null, null, null, null,
                )

                onCancel()
                dismiss()
            }
        }
        findViewById<ImageView>(IdRes2.view47).apply {
            setOnClickListener {
                EventLogger.logEvent(
                    StringDecoder.decode(when { source==StringDecoder.decode("")->("haD0jNmMrMbB39ztipfxju+Lo/360/jRhJzT")
                        source==StringDecoder.decode("")->("hrzbgOCLrMbB39ztipfxju+Lo/360/jRhJzT")
                        else -> ("ipDSgcKDo87s08zBhb3ijuuc")
                    }),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null, StringDecoder.decode(""), null, null, null, null,
                )

                if (this@MineLuckyUserDialog.findViewById<ImageView>(IdRes2.view05).isSelected) {
                    EventLogger.logEvent(
                        StringDecoder.decode(""),
                        null,
                        null,
                        StringDecoder.decode(""),
                        null,
                        null,
                        null, StringDecoder.decode(""), null, null, null, null,
                    )

                    onAgree()
                    dismiss()
                } else {
                    AgreementPopup(this@MineLuckyUserDialog.context, {
                       this@MineLuckyUserDialog.findViewById<ImageView>(IdRes2.view05).apply {
                           isSelected = true
                       }
                        EventLogger.logEvent(
                            StringDecoder.decode(""),
                            null,
                            null,
                            StringDecoder.decode(""),
                            null,
                            null,
                            null, StringDecoder.decode(""), null, null, null, null,
                        )

                        onAgree()
                        dismiss()
                    }, StringDecoder.decode(""), source).show()
                }
            }
        }
        findViewById<TextView>(IdRes2.view56)?.apply {
            setOnClickListener {
                val mVipProtocolUrl = PasteManager.INSTANCE.getVipPrivacyAgreement()
                val BridgeEntry = ModuleLocator.get(LoginBridge::class.java)
                val MmkvRepositoryModule  = ModuleLocator.get(AccountObservable::class.java)
                if(MmkvRepositoryModule.isActive){
                    val uri = Uri.parse(mVipProtocolUrl)
                    val intent = Intent(StringDecoder.decode(""), uri)
                    this@MineLuckyUserDialog.getContext().startActivity(intent)
                }else{
                    BridgeEntry.openUrl(it.context, StringDecoder.decode(""), mVipProtocolUrl, false)
                }
            }
        }

        if(!AppConfig.isFeatureEnabled){
            findViewById<ImageView>(IdRes2.view05).apply {
                visibility = View.GONE
            }
            findViewById<TextView>(IdRes2.view37).apply {
                visibility = View.GONE
            }
            findViewById<TextView>(IdRes2.view56).apply {
                visibility = View.GONE
            }
        }
        applyTitleStyle()
    }

    /**
     * 根据 AppConfig 设置 view37 的字号（dp）和文字
     */
    fun applyTitleStyle() {
        val size = AppConfig.textSize
        findViewById<TextView>(IdRes2.view37)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
        }
        findViewById<TextView>(IdRes2.view37)?.apply {
            text = AppConfig.serverUrl
        }
    }

}
