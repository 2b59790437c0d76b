package com.weldeza.stepcount.mine.api

import android.os.Build
import android.util.Log
import app.config.AppConfig
import app.lifecycle.StringDecoder
import app.vip.ui.AppPrefs
import app.auth.ui.AuthHelper
import app.net.api.ApiClient
import app.net.api.ListHolder
import app.net.api.UrlUtils
import app.support.FileTask
import app.support.PayKeys
import app.support.StatusRecord
import com.weldeza.bridge.paster.PasteManager
import org.json.JSONArray
import org.json.JSONObject
import app.prefs3.LegacyConfig
import app.context.AppContextHolder

object VipRepo {

    @JvmField
    val CHANNEL = StringDecoder.decode("")

    // Decoded at class load; the values are not kept.
    init {
        StringDecoder.decode("")
        StringDecoder.decode("")
    }

    @JvmField
    var goodsGroups: List<VipGoodsGroup> = ArrayList()

    fun getApiHost(): String {
        return AppConfig.getApiHost()
    }

    fun getApiPrefix(): String {
        val c = AppConfig.getUserDataFallback()
        if (PasteManager.INSTANCE.isZNSBWDialogShow()) { Log.d(StringDecoder.decode(""), StringDecoder.decode("") + c) }
        return c
    }

    fun sign(raw: Map<String, String>): String? {
        return try {
            UrlUtils.sign(raw, PayKeys.getSignKey())
        } catch (e: Exception) {
            null
        }
    }

    fun parseStrings(a: JSONArray?): List<String> {
        val out = ArrayList<String>()
        if (a != null) {
            for (i in 0 until a.length()) {
                val s = a.optString(i)
                if (s != null) {
                    out.add(s)
                }
            }
        }
        return out
    }

    fun parseGoodsExtra(jo: JSONObject): GoodsExtra {
        return GoodsExtra(
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode(""), StringDecoder.decode("")),
            jo.optString(StringDecoder.decode(""), StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")))
    }

    fun parseGoods(jo: JSONObject): VipGoods {
        val keywords = parseStrings(jo.optJSONArray(StringDecoder.decode("")))
        val benefits = parseStrings(jo.optJSONArray(StringDecoder.decode("")))
        val extraJo = jo.optJSONObject(StringDecoder.decode(""))
        val extra = parseGoodsExtra(extraJo)
        return VipGoods(
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optInt(StringDecoder.decode("")),
            jo.optInt(StringDecoder.decode("")),
            keywords, benefits, extra,
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optInt(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")))
    }

    fun parseGoodsList(a: JSONArray?): List<VipGoods> {
        if (a == null) {
            return emptyList()
        }
        val out = ArrayList<VipGoods>()
        for (i in 0 until a.length()) {
            val jo = a.optJSONObject(i)
            if (jo != null) {
                out.add(parseGoods(jo))
            }
        }
        return out
    }

    fun parseGroup(jo: JSONObject): VipGoodsGroup {
        val equityName = jo.optString(StringDecoder.decode(""))
        val appName = jo.optString(StringDecoder.decode(""))
        val goods = parseGoodsList(jo.optJSONArray(StringDecoder.decode("")))
        return VipGoodsGroup(equityName, appName, goods)
    }

    fun parseGoodsGroups(data: Any?): List<VipGoodsGroup> {
        val list = ArrayList<VipGoodsGroup>()
        if (PasteManager.INSTANCE.isZNSBWDialogShow()) { Log.d(StringDecoder.decode(""), StringDecoder.decode("") + data) }
        if (data is JSONArray) {
            val a = data
            for (i in 0 until a.length()) {
                val jo = a.optJSONObject(i)
                if (jo != null) {
                    val appName = a.optJSONObject(i).optString(StringDecoder.decode(""))
                    if (getApiHost() == appName) list.add(parseGroup(jo))
                }
            }
        }
        if (PasteManager.INSTANCE.isZNSBWDialogShow()) { for (g in list) Log.d(StringDecoder.decode(""), StringDecoder.decode("") + g.equityName) }
        return list
    }

    fun loadGoodsGroups(): List<VipGoodsGroup>? {
        if (!goodsGroups.isEmpty()) {
            if (PasteManager.INSTANCE.isZNSBWDialogShow()) Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            return goodsGroups
        }
        if (PasteManager.INSTANCE.isZNSBWDialogShow()) Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
        val url = getApiPrefix() + StringDecoder.decode("")
        return ApiClient.request(url, { json ->
            json.put(StringDecoder.decode(""), PasteManager.INSTANCE.getAppId())
        }) { data ->
            goodsGroups = parseGoodsGroups(data)
            goodsGroups
        }
    }

    fun parseSign(data: Any?): String? {
        if (data is JSONObject) {
            val jo = data as JSONObject
            val ts = jo.optLong(StringDecoder.decode(""))
            val sign = jo.optString(StringDecoder.decode(""))
            val orderLink = jo.optString(StringDecoder.decode(""))
            val params = mapOf(
                StringDecoder.decode("") to ts.toString(),
                StringDecoder.decode("") to orderLink.toString()
            ).toSortedMap()
            if (UrlUtils.verify(params, PayKeys.getVerifyKey(), sign)) {
                return orderLink
            }
        }
        return null
    }

    fun buy(
        goodsId: String,
        channelId: String,
        isContinue: Boolean,
        editContractCode: String
    ): String? {
        if (PasteManager.INSTANCE.isZNSBWDialogShow()) Log.e(StringDecoder.decode(""), StringDecoder.decode("") + isContinue + StringDecoder.decode("") + editContractCode)
        val appId = PasteManager.INSTANCE.getAppId()
        val userId = AuthHelper.INSTANCE.getUserId() ?: ""
        val map = mutableMapOf(
            StringDecoder.decode("") to appId,
            StringDecoder.decode("") to userId,
            StringDecoder.decode("") to channelId,
            StringDecoder.decode("") to goodsId,
            StringDecoder.decode("") to System.currentTimeMillis().toString())
        if (isContinue) {
            if (editContractCode.isNotEmpty()) map[StringDecoder.decode("")] = editContractCode
            else map[StringDecoder.decode("")] = goodsId
        }
        // The sorted copy is not used; the map itself is signed below.
        map.toSortedMap()
        val baseParam = JSONObject()
        baseParam.put(StringDecoder.decode(""), LegacyConfig.getStoredId(AppContextHolder.getContext()) ?: "")
        baseParam.put(StringDecoder.decode(""), LegacyConfig.getFallbackId(AppContextHolder.getContext()) ?: "")
        baseParam.put(StringDecoder.decode(""), PasteManager.INSTANCE.getVersionCode())
        baseParam.put(StringDecoder.decode(""), PasteManager.INSTANCE.getVersionFull())
        baseParam.put(StringDecoder.decode(""), Build.MODEL)
        baseParam.put(StringDecoder.decode(""), PasteManager.INSTANCE.getApplicationId())
        val signature = sign(map)
        val detail = if (channelId == CHANNEL && isContinue && editContractCode.isEmpty()) {
            if (PasteManager.INSTANCE.isZNSBWDialogShow()) Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            StringDecoder.decode("")
        } else {
            if (isContinue) StringDecoder.decode("") else StringDecoder.decode("")
        }
        if (PasteManager.INSTANCE.isZNSBWDialogShow()) Log.e(StringDecoder.decode(""), StringDecoder.decode("") + detail + " ")
        return ApiClient.request(getApiPrefix() + detail, { json ->
            json.put(StringDecoder.decode(""), appId)
            json.put(StringDecoder.decode(""), signature)
            json.put(StringDecoder.decode(""), userId)
            json.put(StringDecoder.decode(""), channelId)
            json.put(StringDecoder.decode(""), goodsId)
            json.put(StringDecoder.decode(""), System.currentTimeMillis())
            json.put(StringDecoder.decode(""), baseParam)
            for ((key, value) in map)
                json.put(key, value)
        }) { data -> parseSign(data) }
    }

    fun parseRightAndInterests(data: Any?): StatusRecord? {
        if (data is JSONObject) {
            val jo = data as JSONObject
            val ts = jo.optLong(StringDecoder.decode(""))
            val sign = jo.optString(StringDecoder.decode(""))
            val privilegeCount = jo.optInt(StringDecoder.decode(""))
            val expiryTime = jo.optLong(StringDecoder.decode(""))
            val params = mapOf(
                StringDecoder.decode("") to ts.toString(),
                StringDecoder.decode("") to privilegeCount.toString(),
                StringDecoder.decode("") to expiryTime.toString()
            ).toSortedMap()
            if (UrlUtils.verify(params, PayKeys.getVerifyKey(), sign)) {
                AppPrefs.INSTANCE.setTimestamp(expiryTime)
                AppPrefs.INSTANCE.setCount(privilegeCount)
                return StatusRecord(privilegeCount, expiryTime)
            }
        }
        return null
    }

    fun hasRightAndInterests(): StatusRecord? {
        if (!AuthHelper.INSTANCE.isLoggedIn()) {
            if (PasteManager.INSTANCE.isZNSBWDialogShow()) Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            return null
        }
        val appId = PasteManager.INSTANCE.getAppId()
        val timestamp = System.currentTimeMillis()
        val userId = AuthHelper.INSTANCE.getUserId() ?: ""
        if (PasteManager.INSTANCE.isZNSBWDialogShow()) Log.d(StringDecoder.decode(""), StringDecoder.decode("") + userId)
        val signature = sign(mapOf(
            StringDecoder.decode("") to appId,
            StringDecoder.decode("") to timestamp.toString()
        ).toSortedMap())
        val url = getApiPrefix() + StringDecoder.decode("") + userId
        return ApiClient.request(url, { json ->
            json.put(StringDecoder.decode(""), timestamp)
            json.put(StringDecoder.decode(""), signature)
            json.put(StringDecoder.decode(""), appId)
            json.put(StringDecoder.decode(""), getApiHost())
        }) { data -> parseRightAndInterests(data) }
    }

    fun parseOrder(jo: JSONObject): VipOrder {
        return VipOrder(
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optInt(StringDecoder.decode("")),
            jo.optLong(StringDecoder.decode("")),
            jo.optLong(StringDecoder.decode("")),
            jo.optLong(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")),
            jo.optString(StringDecoder.decode("")))
    }

    fun parseOrderList(a: JSONArray?): List<VipOrder> {
        if (a == null) {
            return emptyList()
        }
        val out = ArrayList<VipOrder>()
        for (i in 0 until a.length()) {
            val jo = a.optJSONObject(i)
            if (jo != null) {
                out.add(parseOrder(jo))
            }
        }
        return out
    }

    fun parseOrderListResponse(data: Any?): ListHolder<VipOrder>? {
        if (data is JSONObject) {
            val jo = data as JSONObject
            val ts = jo.optLong(StringDecoder.decode(""))
            val success = jo.optBoolean(StringDecoder.decode(""))
            val sign = jo.optString(StringDecoder.decode(""))
            val params = mapOf(
                StringDecoder.decode("") to ts.toString(),
                StringDecoder.decode("") to success.toString()
            ).toSortedMap()
            if (UrlUtils.verify(params, PayKeys.getVerifyKey(), sign)) {
                val h = ListHolder<VipOrder>()
                h.setSuccess(success)
                h.setItems(parseOrderList(jo.optJSONArray(
                    StringDecoder.decode(""))))
                return h
            }
        }
        return null
    }

    fun loadOrderList(page: Int, pageSize: Int): ListHolder<VipOrder>? {
        val timestamp = System.currentTimeMillis()
        val appId = PasteManager.INSTANCE.getAppId()
        val userId = AuthHelper.INSTANCE.getUserId() ?: ""
        val queryParams = mapOf(
            StringDecoder.decode("") to timestamp.toString(),
            StringDecoder.decode("") to appId,
            StringDecoder.decode("") to userId,
            StringDecoder.decode("") to page.toString(),
            StringDecoder.decode("") to pageSize.toString()
        ).toSortedMap()
        val signature = sign(queryParams)
        val url = getApiPrefix() + StringDecoder.decode("")
        return ApiClient.request(url, { json ->
            json.put(StringDecoder.decode(""), timestamp)
            json.put(StringDecoder.decode(""), signature)
            json.put(StringDecoder.decode(""), appId)
            json.put(StringDecoder.decode(""), userId)
            json.put(StringDecoder.decode(""), page)
            json.put(StringDecoder.decode(""), pageSize)
            json.put(StringDecoder.decode(""), getApiHost())
        }) { data -> parseOrderListResponse(data) }
    }

    fun parseRefund(data: Any?): FileTask? {
        if (data is JSONObject) {
            val jo = data as JSONObject
            val outTradeNo = jo.optString(StringDecoder.decode(""))
            val success = jo.optBoolean(StringDecoder.decode(""))
            val ts = jo.optLong(StringDecoder.decode(""))
            val sign = jo.optString(StringDecoder.decode(""))
            return FileTask(outTradeNo, success, ts, sign)
        }
        return null
    }

    fun refund(
        vipOrder: VipOrder,
        userName: String,
        phone: String,
        appName: String,
        refundReason: Int,
        suggest: String
    ): FileTask? {
        val timestamp = System.currentTimeMillis()
        val appId = PasteManager.INSTANCE.getAppId()
        val userId = AuthHelper.INSTANCE.getUserId() ?: ""
        val signature = sign(mapOf(
            StringDecoder.decode("") to timestamp.toString(),
            StringDecoder.decode("") to appId,
            StringDecoder.decode("") to userId
        ).toSortedMap())
        val url = getApiPrefix() + StringDecoder.decode("") + userId
        return ApiClient.request(url, { json ->
            json.put(StringDecoder.decode(""), timestamp)
            json.put(StringDecoder.decode(""), signature)
            json.put(StringDecoder.decode(""), appId)
            json.put(StringDecoder.decode(""), vipOrder.channelId)
            json.put(StringDecoder.decode(""), vipOrder.orderId)
            json.put(StringDecoder.decode(""), userName)
            json.put(StringDecoder.decode(""), phone)
            json.put(StringDecoder.decode(""), appName)
            json.put(StringDecoder.decode(""), refundReason)
            json.put(StringDecoder.decode(""), 6)
            json.put(StringDecoder.decode(""), suggest)
        }) { respData -> parseRefund(respData) }
    }
}
