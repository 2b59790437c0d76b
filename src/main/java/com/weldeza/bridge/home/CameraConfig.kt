/*
 * Serializable camera page settings: a title, a scan mode flag and a result page.
 */
package com.weldeza.bridge.home

import java.io.Serializable

data class CameraConfig(
    var title: String,//页面标题
    var isScanQrCodeMode: Boolean = false,//是否二维码模式
    var resultPage: ResultPage //二维码模式下面的内部返回的url
) : Serializable
