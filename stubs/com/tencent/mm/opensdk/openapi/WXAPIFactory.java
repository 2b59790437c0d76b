package com.tencent.mm.opensdk.openapi;

import android.content.Context;

/**
 * Stand-in for the WeChat OpenSDK's factory: the handle it gives sends nothing, as when WeChat is not
 * installed, so no sign-in or payment result ever comes back.
 */
public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return req -> false;
    }
}
