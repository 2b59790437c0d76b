package com.tencent.mm.opensdk.openapi;

/**
 * Stand-in for the WeChat OpenSDK's api handle (WeChat sign-in and pay can't be had here).
 */
public interface IWXAPI {
    boolean sendReq(Object req);
}
